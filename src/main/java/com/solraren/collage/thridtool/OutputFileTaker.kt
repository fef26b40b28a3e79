package com.solraren.collage.thridtool

import java.io.File

/**
 * 需要写入的文件
 */
class OutputFileTaker(var file: File? = null)
