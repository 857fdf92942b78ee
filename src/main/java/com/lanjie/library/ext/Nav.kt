package com.lanjie.library.ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the nearest NavHostFragment above this fragment. */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)
