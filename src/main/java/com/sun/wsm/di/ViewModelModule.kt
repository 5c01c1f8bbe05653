/*
 * Creates a Koin module by running ViewModelModuleClosure as its declaration block.
 */
package com.sun.wsm.di

import org.koin.core.module.Module
import org.koin.dsl.module

val viewModelModule: Module = module(moduleDeclaration = ViewModelModuleClosure)
