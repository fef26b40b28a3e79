/*
 * Holds static lookup maps built by MapsKt.mapOf, which iterate in the listed order. Layout key n
 * gives layout_template_puzzle_n, while piece index i gives icmvImg(i+1), so index 0 finds
 * icmvImg1 and index 7 finds icmvImg8. The DateFormatConfig suffix counts entries rather than
 * templates: key 14 gives DateFormatConfig2 and key 38 gives DateFormatConfig10, and a caller gets
 * the text by calling invoke() on the returned Function0. The fields and the static block run in
 * textual order when the class is first initialized, so dateFormatMap is assigned after the block.
 */
package com.solraren.collage.ui.tools.template.model;

import com.solraren.collage.R;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Layout keys run from 1 to 51. Map.get returns null for any key outside
 * that range, and unboxing that null into an int throws NullPointerException. Every dateFormatMap
 * key is also a layout key. A template number missing from dateFormatMap has no date format.
 * dateFormatMap values build the date text.
 */
public abstract class TemplateConstants {

    /**
     * 模板序号对应的布局 id
     */
    public static final Map<Integer, Integer> layoutIdMap = MapsKt.mapOf(
            new Pair<>(1, R.layout.layout_template_puzzle_1),
            new Pair<>(2, R.layout.layout_template_puzzle_2),
            new Pair<>(3, R.layout.layout_template_puzzle_3),
            new Pair<>(4, R.layout.layout_template_puzzle_4),
            new Pair<>(5, R.layout.layout_template_puzzle_5),
            new Pair<>(6, R.layout.layout_template_puzzle_6),
            new Pair<>(7, R.layout.layout_template_puzzle_7),
            new Pair<>(8, R.layout.layout_template_puzzle_8),
            new Pair<>(9, R.layout.layout_template_puzzle_9),
            new Pair<>(10, R.layout.layout_template_puzzle_10),
            new Pair<>(11, R.layout.layout_template_puzzle_11),
            new Pair<>(12, R.layout.layout_template_puzzle_12),
            new Pair<>(13, R.layout.layout_template_puzzle_13),
            new Pair<>(14, R.layout.layout_template_puzzle_14),
            new Pair<>(15, R.layout.layout_template_puzzle_15),
            new Pair<>(16, R.layout.layout_template_puzzle_16),
            new Pair<>(17, R.layout.layout_template_puzzle_17),
            new Pair<>(18, R.layout.layout_template_puzzle_18),
            new Pair<>(19, R.layout.layout_template_puzzle_19),
            new Pair<>(20, R.layout.layout_template_puzzle_20),
            new Pair<>(21, R.layout.layout_template_puzzle_21),
            new Pair<>(22, R.layout.layout_template_puzzle_22),
            new Pair<>(23, R.layout.layout_template_puzzle_23),
            new Pair<>(24, R.layout.layout_template_puzzle_24),
            new Pair<>(25, R.layout.layout_template_puzzle_25),
            new Pair<>(26, R.layout.layout_template_puzzle_26),
            new Pair<>(27, R.layout.layout_template_puzzle_27),
            new Pair<>(28, R.layout.layout_template_puzzle_28),
            new Pair<>(29, R.layout.layout_template_puzzle_29),
            new Pair<>(30, R.layout.layout_template_puzzle_30),
            new Pair<>(31, R.layout.layout_template_puzzle_31),
            new Pair<>(32, R.layout.layout_template_puzzle_32),
            new Pair<>(33, R.layout.layout_template_puzzle_33),
            new Pair<>(34, R.layout.layout_template_puzzle_34),
            new Pair<>(35, R.layout.layout_template_puzzle_35),
            new Pair<>(36, R.layout.layout_template_puzzle_36),
            new Pair<>(37, R.layout.layout_template_puzzle_37),
            new Pair<>(38, R.layout.layout_template_puzzle_38),
            new Pair<>(39, R.layout.layout_template_puzzle_39),
            new Pair<>(40, R.layout.layout_template_puzzle_40),
            new Pair<>(41, R.layout.layout_template_puzzle_41),
            new Pair<>(42, R.layout.layout_template_puzzle_42),
            new Pair<>(43, R.layout.layout_template_puzzle_43),
            new Pair<>(44, R.layout.layout_template_puzzle_44),
            new Pair<>(45, R.layout.layout_template_puzzle_45),
            new Pair<>(46, R.layout.layout_template_puzzle_46),
            new Pair<>(47, R.layout.layout_template_puzzle_47),
            new Pair<>(48, R.layout.layout_template_puzzle_48),
            new Pair<>(49, R.layout.layout_template_puzzle_49),
            new Pair<>(50, R.layout.layout_template_puzzle_50),
            new Pair<>(51, R.layout.layout_template_puzzle_51)
    );


    /**
     * Piece view ids by 0-based piece index, 0 to 7 with no gaps. Any other key finds no piece.
     */
    public static final Map<Integer, Integer> iconIdMap = MapsKt.mapOf(
            new Pair<>(0, R.id.icmvImg1),
            new Pair<>(1, R.id.icmvImg2),
            new Pair<>(2, R.id.icmvImg3),
            new Pair<>(3, R.id.icmvImg4),
            new Pair<>(4, R.id.icmvImg5),
            new Pair<>(5, R.id.icmvImg6),
            new Pair<>(6, R.id.icmvImg7),
            new Pair<>(7, R.id.icmvImg8)
    );

    static {
        // Built but never stored
        Integer[] changeColorValues = {2, 8, 14, 17};
        // MapsKt.mapCapacity(4) sizes the backing table so four values fit without a resize;
        // LinkedHashSet keeps them in insertion order 2, 8, 14, 17 and would drop a repeated
        // value.
        Collection<Integer> changeColorList = new LinkedHashSet<>(MapsKt.mapCapacity(4));
        // The bound 4 must match the array length: a longer array would have its extra values
        // skipped, and a shorter one would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 4; i++) {
            // Each of the four values is distinct, so every add inserts one element and the set
            // ends with size 4; the boolean that add returns is ignored.
            changeColorList.add(changeColorValues[i]);
        }
    }

    /**
     * 数值与 dateFormat 生成方法
     */
    public static final Map<Integer, Function0<String>> dateFormatMap = MapsKt.mapOf(
            new Pair<>(1, DateFormatConfig1.INSTANCE),
            new Pair<>(14, DateFormatConfig2.INSTANCE),
            new Pair<>(20, DateFormatConfig3.INSTANCE),
            new Pair<>(21, DateFormatConfig4.INSTANCE),
            new Pair<>(23, DateFormatConfig5.INSTANCE),
            new Pair<>(27, DateFormatConfig6.INSTANCE),
            new Pair<>(30, DateFormatConfig7.INSTANCE),
            new Pair<>(31, DateFormatConfig8.INSTANCE),
            new Pair<>(34, DateFormatConfig9.INSTANCE),
            new Pair<>(38, DateFormatConfig10.INSTANCE)
    );

}
