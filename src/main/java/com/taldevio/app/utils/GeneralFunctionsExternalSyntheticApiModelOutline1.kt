/*
 * An internal abstract class that declares nothing and does nothing.
 */
package com.taldevio.app.utils

internal abstract class GeneralFunctionsExternalSyntheticApiModelOutline1 {
}
