// Stands in for ClearScreenHelper (yellow5a5): the root view that watches the horizontal swipe.
package yellow5a5.clearscreenhelper;

public interface IClearRootView {
    void setIPositionCallBack(IPositionCallBack callBack);

    void setIClearEvent(IClearEvent event);
}
