/*
 * Mutable holder for one drawable and two strings with no validation or derived state; every field
 * stays null until its setter is called.
 */
package cn.obdavio.model;

import android.graphics.drawable.Drawable;

public class CommonTitleModel {
    private Drawable backDrawable;
    private String titleName;
    private String right;

    public Drawable getBackDrawable() {
        return backDrawable;
    }

    public void setBackDrawable(Drawable backDrawable) {
        this.backDrawable = backDrawable;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getRight() {
        return right;
    }

    public void setRight(String right) {
        this.right = right;
    }
}
