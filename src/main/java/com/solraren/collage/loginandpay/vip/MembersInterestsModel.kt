/*
 * Carries a named entry with an isExtends flag that starts false.
 */
package com.solraren.collage.loginandpay.vip

import com.solraren.collage.base.BaseModel

data class MembersInterestsModel( // 会员权益
    var name: String,
    var isExtends: Boolean = false
) : BaseModel()
