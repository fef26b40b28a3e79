package v2;

import com.solraren.component.R;

import java.util.HashMap;

/**
 * Maps the component library's data-binding layout tags to their layout resource ids.
 */
public final class LayoutTagRegistry {
    public static final HashMap<String, Integer> tagIds = new HashMap<>(1);

    static {
        tagIds.put("layout/title_bar_layout_0", R.layout.title_bar_layout);
    }

    private LayoutTagRegistry() {
    }
}
