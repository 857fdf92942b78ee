package com.lanjie.library.base

import java.lang.reflect.ParameterizedType

/** The class given as the first type argument of this object's direct superclass. */
@Suppress("UNCHECKED_CAST")
internal fun <VM> Any.firstTypeArgument(): Class<VM> =
    (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
