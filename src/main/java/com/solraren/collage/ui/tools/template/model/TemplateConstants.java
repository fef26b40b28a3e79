package com.solraren.collage.ui.tools.template.model;

import com.solraren.collage.R;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.j;

/**
 * Layout keys run from 1 to 51 with no entry for 6. Map.get returns null for 6 or any key outside
 * that range, and unboxing that null into an int throws NullPointerException. Every dateFormatMap
 * key is also a layout key. A template number missing from dateFormatMap has no date format.
 * dateFormatMap values are typed Object, so callers must cast them.
 */
public abstract class TemplateConstants {

    /**
     * 模板序号对应的布局 id
     */
    public static final Map<Integer, Integer> layoutIdMap = j.c(
            new Pair<>(1, R.layout.template_puzzle1),
            new Pair<>(2, R.layout.template_puzzle2),
            new Pair<>(3, R.layout.template_puzzle3),
            new Pair<>(4, R.layout.template_puzzle4),
            new Pair<>(5, R.layout.template_puzzle5),
            new Pair<>(7, R.layout.template_puzzle7),
            new Pair<>(8, R.layout.template_puzzle8),
            new Pair<>(9, R.layout.template_puzzle9),
            new Pair<>(10, R.layout.template_puzzle10),
            new Pair<>(11, R.layout.template_puzzle11),
            new Pair<>(12, R.layout.template_puzzle12),
            new Pair<>(13, R.layout.template_puzzle13),
            new Pair<>(14, R.layout.template_puzzle14),
            new Pair<>(15, R.layout.template_puzzle15),
            new Pair<>(16, R.layout.template_puzzle16),
            new Pair<>(17, R.layout.template_puzzle17),
            new Pair<>(18, R.layout.template_puzzle18),
            new Pair<>(19, R.layout.template_puzzle19),
            new Pair<>(20, R.layout.template_puzzle20),
            new Pair<>(21, R.layout.template_puzzle21),
            new Pair<>(22, R.layout.template_puzzle22),
            new Pair<>(23, R.layout.template_puzzle23),
            new Pair<>(24, R.layout.template_puzzle24),
            new Pair<>(25, R.layout.template_puzzle25),
            new Pair<>(26, R.layout.template_puzzle26),
            new Pair<>(27, R.layout.template_puzzle27),
            new Pair<>(28, R.layout.template_puzzle28),
            new Pair<>(29, R.layout.template_puzzle29),
            new Pair<>(30, R.layout.template_puzzle30),
            new Pair<>(31, R.layout.template_puzzle31),
            new Pair<>(32, R.layout.template_puzzle32),
            new Pair<>(33, R.layout.template_puzzle33),
            new Pair<>(34, R.layout.template_puzzle34),
            new Pair<>(35, R.layout.template_puzzle35),
            new Pair<>(36, R.layout.template_puzzle36),
            new Pair<>(37, R.layout.template_puzzle37),
            new Pair<>(38, R.layout.template_puzzle38),
            new Pair<>(39, R.layout.template_puzzle39),
            new Pair<>(40, R.layout.template_puzzle40),
            new Pair<>(41, R.layout.template_puzzle41),
            new Pair<>(42, R.layout.template_puzzle42),
            new Pair<>(43, R.layout.template_puzzle43),
            new Pair<>(44, R.layout.template_puzzle44),
            new Pair<>(45, R.layout.template_puzzle45),
            new Pair<>(46, R.layout.template_puzzle46),
            new Pair<>(47, R.layout.template_puzzle47),
            new Pair<>(48, R.layout.template_puzzle48),
            new Pair<>(49, R.layout.template_puzzle49),
            new Pair<>(50, R.layout.template_puzzle50),
            new Pair<>(51, R.layout.template_puzzle51)
    );


    /**
     * Icon keys run from 0 to 7 with no gaps. Any other key finds no icon.
     */
    public static final Map<Integer, Integer> iconIdMap = j.c(
            new Pair<>(0, R.drawable.icon_layout_expression),
            new Pair<>(1, R.drawable.icon_layout_expression_bottom),
            new Pair<>(2, R.drawable.icon_layout_expression_en),
            new Pair<>(3, R.drawable.icon_layout_ratio),
            new Pair<>(4, R.drawable.icon_layout_color),
            new Pair<>(5, R.drawable.icon_layout_exchange),
            new Pair<>(6, R.drawable.icon_layout_blur),
            new Pair<>(7, R.drawable.icon_layout_split)
    );

    static {
        // Built but never stored
        Integer[] changeColorValues = {2, 8, 14, 17};
        // The set keeps insertion order and drops duplicates, so it holds at most the four listed
        // values.
        Collection<Integer> changeColorList = new LinkedHashSet<>(j.b(4));
        // The bound 4 must equal the array length. A longer array would be cut short, and a
        // shorter one throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            changeColorList.add(changeColorValues[i]);
        }
    }

    /**
     * 数值与 dateFormat 生成方法
     */
    public static final Map<Integer, Object> dateFormatMap = j.c(
            new Pair<>(1, TemplateConfigManager$dateFormatConfigs$1.INSTANCE),
            new Pair<>(14, TemplateConfigManager$dateFormatConfigs$2.INSTANCE),
            new Pair<>(20, TemplateConfigManager$dateFormatConfigs$3.INSTANCE),
            new Pair<>(21, TemplateConfigManager$dateFormatConfigs$4.INSTANCE),
            new Pair<>(23, TemplateConfigManager$dateFormatConfigs$5.INSTANCE),
            new Pair<>(27, TemplateConfigManager$dateFormatConfigs$6.INSTANCE),
            new Pair<>(30, TemplateConfigManager$dateFormatConfigs$7.INSTANCE),
            new Pair<>(31, TemplateConfigManager$dateFormatConfigs$8.INSTANCE),
            new Pair<>(34, TemplateConfigManager$dateFormatConfigs$9.INSTANCE),
            new Pair<>(38, TemplateConfigManager$dateFormatConfigs$10.INSTANCE)
    );

}
