package com.muzhi.mdroid;

/** Stand-in for the com.muzhi.mdroid library's constants: the apps of its maker, by package name. */
public class MBaseConstants {

    public enum AppSource {
        shift("com.lormelia.shift");

        private final String type;

        AppSource(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
