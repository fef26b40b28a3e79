package com.solraren.collage.ui.tools.template.model

/**
 * The tabs of the template list (TemplatePuzzleActivity: 全部, 简约, 拼接, PLOG, 节日), by
 * [pageId] 0 to 4. [pages] maps a page number, from 0, to that page's templates; a page past the
 * end is absent, so loading more finds nothing.
 *
 * Templates without a layout (see TemplateConstants.layoutIdMap) are listed nowhere. PLOG holds
 * the templates that print the date (TemplateConstants.dateFormatMap); of the others, simple holds
 * those for one or two photos and splice those for three or more.
 */
enum class TemplateCategory(val pageId: Int, filter: (TemplateEnum) -> Boolean) {
    ALL(0, { true }),
    SIMPLE(1, { !it.hasDate() && it.nums <= 2 }),
    SPLICE(2, { !it.hasDate() && it.nums >= 3 }),
    PLOG(3, { it.hasDate() }),
    FESTIVAL(4, { false }),
    ;

    val pages: Map<Int, List<TemplateEnum>> = TemplateEnum.entries
        .filter { TemplateConstants.layoutIdMap.containsKey(it.type) && filter(it) }
        .chunked(TEMPLATE_PAGE_SIZE)
        .withIndex()
        .associate { it.index to it.value }
}

/** Templates per page of the list. */
const val TEMPLATE_PAGE_SIZE = 10

private fun TemplateEnum.hasDate(): Boolean = TemplateConstants.dateFormatMap.containsKey(type)
