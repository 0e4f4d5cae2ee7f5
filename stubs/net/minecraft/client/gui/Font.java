// Stand-in for Minecraft 1.20.1 (not served here): the text renderer.
package net.minecraft.client.gui;

public class Font {
}
