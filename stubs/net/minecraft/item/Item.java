// Stand-in for Minecraft 1.7.10's Item: identity only.
package net.minecraft.item;

public class Item {
}
