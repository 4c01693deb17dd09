// Stand-in for Draconic Evolution's HudHandler: the shield HUD's state. Its renderer is not rebuilt.
package com.brandon3055.draconicevolution.client.handler;

public class HudHandler {

    private static boolean showShieldHud;
    private static float armorStatsFadeOut;
    private static int shieldPercentCharge;
    private static float shieldPoints;
    private static float maxShieldPoints;
    private static float shieldEntropy;
    private static int rfCharge;
    private static long rfTotal;
}
