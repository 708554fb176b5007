// Stand-in for Minecraft's com.mojang.blaze3d.vertex.IVertexBuilder: where a model's vertices go.
// Nothing is drawn in the stand-in.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
