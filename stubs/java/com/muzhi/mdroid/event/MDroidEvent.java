package com.muzhi.mdroid.event;

import com.muzhi.mdroid.model.UserInfo;

/** Stand-in for the com.muzhi.mdroid library's events, posted on EventBus. */
public class MDroidEvent {

    /** The user's answer to the agreement dialog. */
    public static class AgreementEvent {
        private final boolean agree;

        public AgreementEvent(boolean agree) {
            this.agree = agree;
        }

        public boolean isAgree() {
            return agree;
        }
    }

    /** The user's answer to the ad-video prompt. */
    public static class AdVideoEvent {
        private final boolean agree;

        public AdVideoEvent(boolean agree) {
            this.agree = agree;
        }

        public boolean isAgree() {
            return agree;
        }
    }

    /** A user who logged in (type 1) or whose profile changed (type 3). */
    public static class UserEvent {
        private final int type;

        public UserEvent(UserInfo userInfo, int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /** Asks the activity of the named class to close. */
    public static class FinishEvent {
        private final String className;

        public FinishEvent(String className) {
            this.className = className;
        }

        public String getClassName() {
            return className;
        }
    }

    /** A newly bound mobile number. */
    public static class VerifyMobileEvent {
        private final String mobile;

        public VerifyMobileEvent(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
