// Stand-in for uCrop's TransformImageListener.
package com.yalantis.ucrop.callback;

public interface ChangeListener {
    void onRotate(float angle);

    void onScale(float scale);

    void onLoadComplete();

    void onLoadFailure(Exception e);
}
