// Stand-in for Minecraft's net.minecraft.util.ActionResultType: how an interaction went.
package net.minecraft.util;

public enum ActionResultType {
    SUCCESS, CONSUME, PASS, FAIL
}
