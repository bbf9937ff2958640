// Stands in for ClearScreenHelper (yellow5a5): the root view reports the swipe offset to the helper.
package yellow5a5.clearscreenhelper;

public interface IPositionCallBack {
    void onPositionChange(int offsetX, int offsetY);
}
