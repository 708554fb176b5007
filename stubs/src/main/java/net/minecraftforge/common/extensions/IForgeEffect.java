// Stand-in for Forge's net.minecraftforge.common.extensions.IForgeEffect: Forge's additions to effects
// (none of which the mod calls).
package net.minecraftforge.common.extensions;

public interface IForgeEffect {
}
