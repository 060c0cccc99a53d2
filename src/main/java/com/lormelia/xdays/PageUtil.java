package com.lormelia.xdays;

/**
 * Has no members; only the implicit no-argument constructor exists.
 */
public class PageUtil {
}
