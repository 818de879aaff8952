package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The mapper DataBindingUtil creates once with new DataBinderMapper(). That instance answers from
 * the app's mapper, com.evvovio.yacht.DataBinderMapperImpl, and from every mapper reached through
 * collectDependencies(), asking them in that order. The module mappers extend this class and
 * override every method, so the merging below only runs in the instance DataBindingUtil holds.
 */
public class DataBinderMapper {

    /**
     * The manifest's minSdkVersion. ViewDataBinding reads it to decide how a view keeps its
     * binding (from 14 on, a tag with the id R.id.dataBinding).
     */
    static final int TARGET_MIN_SDK = 19;

    /**
     * The mappers asked in turn, each class once. Empty in the module mappers.
     */
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapper() {
        // Only the plain DataBinderMapper collects; a module mapper running this constructor as
        // its super constructor would otherwise create the app's mapper again without end.
        if (getClass() == DataBinderMapper.class) {
            addMappers(collectDependencies(), new HashSet<>());
        }
    }

    private void addMappers(List<DataBinderMapper> dependencies, Set<Class<?>> added) {
        for (DataBinderMapper mapper : dependencies) {
            // Several modules may name the same dependency; it is asked only once.
            if (added.add(mapper.getClass())) {
                mappers.add(mapper);
                addMappers(mapper.collectDependencies(), added);
            }
        }
    }

    /**
     * @return the binding from the first mapper that owns layoutId, null when none does
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    /**
     * @return the layout id of the first mapper that knows the root tag, 0 when none does
     */
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    /**
     * The plain mapper depends on the app's mapper only; that one names the mappers of the
     * modules it uses.
     */
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.evvovio.yacht.DataBinderMapperImpl());
        return result;
    }
}
