/*
 * Holds one navigation tab: its label, icon and colour resource ids for the selected and
 * unselected states, and the fragment it shows. Every field is set once in the constructor and
 * afterwards only read through getters.
 */
package cn.zenderex.model;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;

import cn.zenderex.fragment.BaseFragment;

/**
 * 功能：导航标签
 * 作用：一个标签的名字、图标、颜色和对应的fragment
 */
public class TabBean {

    private String name;
    /**
     * Drawable resource ids, not loaded drawables, so the caller resolves them against its own
     * resources.
     */
    @DrawableRes
    private int iconActive;
    @DrawableRes
    private int iconInActive;
    @ColorRes
    private int activeColor;
    @ColorRes
    private int inActiveColor;
    /**
     * Kept as a raw BaseFragment, so the binding type of the tab's fragment is not checked here.
     */
    private BaseFragment fragment;

    /**
     * @param iconActive    选中时的图标
     * @param iconInActive  未选中时的图标
     * @param activeColor   选中时的颜色资源
     * @param inActiveColor 未选中时的颜色资源
     */
    public TabBean(String name, @DrawableRes int iconActive, @DrawableRes int iconInActive, @ColorRes int activeColor, @ColorRes int inActiveColor, BaseFragment fragment) {
        this.name = name;
        this.iconActive = iconActive;
        this.iconInActive = iconInActive;
        this.activeColor = activeColor;
        this.inActiveColor = inActiveColor;
        this.fragment = fragment;
    }

    public String getName() {
        return name;
    }

    public int getIconActive() {
        return iconActive;
    }

    public int getIconInActive() {
        return iconInActive;
    }

    /**
     * Returns a colour resource id, not a colour value, so it needs resolving first, e.g. with
     * ContextCompat.getColor.
     */
    public int getActiveColor() {
        return activeColor;
    }

    public int getInActiveColor() {
        return inActiveColor;
    }

    public BaseFragment getFragment() {
        return fragment;
    }
}
