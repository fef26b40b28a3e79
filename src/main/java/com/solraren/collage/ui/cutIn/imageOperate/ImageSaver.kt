/*
 * Declares an empty class whose constructor takes a Context without storing it.
 */
package com.solraren.collage.ui.cutIn.imageOperate

import android.content.Context

class ImageSaver(context: Context)
