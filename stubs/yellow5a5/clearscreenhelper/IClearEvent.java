// Stands in for ClearScreenHelper (yellow5a5, not served): told when the swipe has cleared the screen or it came back.
package yellow5a5.clearscreenhelper;

public interface IClearEvent {
    void onClearEnd();

    void onRecovery();
}
