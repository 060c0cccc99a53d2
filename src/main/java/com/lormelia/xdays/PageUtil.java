/*
 * Declares an empty class with no fields or methods.
 */
package com.lormelia.xdays;

public class PageUtil {
}
