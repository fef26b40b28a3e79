/*
 * Holds one mutable upload code, which is -2 unless the constructor sets it.
 */
package com.solraren.collage.myutil

import com.solraren.collage.base.BaseModel

data class CheckResult(var upload: Int = -2) : BaseModel()
