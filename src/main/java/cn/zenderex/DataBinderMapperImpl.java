package cn.zenderex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import cn.zenderex.databinding.ActivityBootPageBindingImpl;
import cn.zenderex.databinding.ActivityBottomNavigationBindingImpl;
import cn.zenderex.databinding.ActivityTopNavigationBindingImpl;
import cn.zenderex.databinding.CommonTitlebarLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the base module's layout resource ids to its binding classes. Adding a layout needs four
 * matching edits: a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * getDataBinder, and a tag key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1; 0 is what SparseIntArray.get returns for a layout of another module.
   */
  private static final int LAYOUT_ACTIVITYBOOTPAGE = 1;

  private static final int LAYOUT_ACTIVITYBOTTOMNAVIGATION = 2;

  private static final int LAYOUT_ACTIVITYTOPNAVIGATION = 3;

  private static final int LAYOUT_COMMONTITLEBARLAYOUT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boot_page, LAYOUT_ACTIVITYBOOTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottom_navigation, LAYOUT_ACTIVITYBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_top_navigation, LAYOUT_ACTIVITYTOPNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_titlebar_layout, LAYOUT_COMMONTITLEBARLAYOUT);
  }

  /**
   * Returns null for a layout this module does not own; throws when the layout is its own but
   * the root view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOTPAGE: {
          if("layout/activity_boot_page_0".equals(tag)) {
            return new ActivityBootPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_boot_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOTTOMNAVIGATION: {
          if("layout/activity_bottom_navigation_0".equals(tag)) {
            return new ActivityBottomNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bottom_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPNAVIGATION: {
          if("layout/activity_top_navigation_0".equals(tag)) {
            return new ActivityTopNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTITLEBARLAYOUT: {
          if("layout/common_titlebar_layout_0".equals(tag)) {
            return new CommonTitlebarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_titlebar_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No layout of this module has several roots, so no binding is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The base module's layouts use the adapters of the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The base module's layouts bind no variables, so only "_all" is named.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_boot_page_0", R.layout.activity_boot_page);
      sKeys.put("layout/activity_bottom_navigation_0", R.layout.activity_bottom_navigation);
      sKeys.put("layout/activity_top_navigation_0", R.layout.activity_top_navigation);
      sKeys.put("layout/common_titlebar_layout_0", R.layout.common_titlebar_layout);
    }
  }
}
