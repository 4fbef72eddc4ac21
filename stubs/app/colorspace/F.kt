// Stands in for androidx.compose.ui.graphics.Matrix's value-class members under an R8 name (a matrix is its FloatArray).
package app.colorspace

import androidx.compose.ui.graphics.Matrix

object F {
    @JvmStatic fun a(): FloatArray = Matrix().values
    @JvmStatic fun d(m: FloatArray) = Matrix(m).reset()
    @JvmStatic fun h(m: FloatArray, x: Float, y: Float) = Matrix(m).translate(x, y)
    @JvmStatic fun e(m: FloatArray, degrees: Float) = Matrix(m).rotateZ(degrees)
    @JvmStatic fun f(m: FloatArray, x: Float, y: Float) = Matrix(m).scale(x, y)
}
