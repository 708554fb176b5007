// Stand-in for Minecraft's com.mojang.blaze3d.matrix.MatrixStack: the transform a model is drawn with.
// Nothing is drawn in the stand-in.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
