package cn.smssdk;

/** Stand-in for the Mob SMS service: receives the outcome of a code request or check. */
public abstract class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
