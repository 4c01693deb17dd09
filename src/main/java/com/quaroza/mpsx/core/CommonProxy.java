package com.quaroza.mpsx.core;

/**
 * Every method is a no-op here, so the server side does nothing and ClientProxy overrides only
 * what the client needs.
 */
public class CommonProxy {


    public void preInit() {}

    public void init() {}

    /** Called on the client side when shield sync packet arrives. No-op on server. */
    public void handleShieldSyncPacket(float shieldPoints, float entropy, int cooldown) {}
}
