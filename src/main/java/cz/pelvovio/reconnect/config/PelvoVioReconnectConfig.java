/*
 * Declares the COMMON config under a "reconnect" section: a default redirect host and port, an
 * automatic-redirect switch and its delay. The static block fills the public value handles first
 * and then builds SPEC, which the mod entry point registers.
 */
package cz.pelvovio.reconnect.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class PelvoVioReconnectConfig {

    public static final ForgeConfigSpec SPEC;

    public static ForgeConfigSpec.ConfigValue<String> DEFAULT_HOST;
    public static ForgeConfigSpec.IntValue DEFAULT_PORT;

    public static ForgeConfigSpec.BooleanValue AUTO_REDIRECT;
    public static ForgeConfigSpec.IntValue AUTO_REDIRECT_DELAY_TICKS;

    static {
        final ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();

        // push and pop bracket the section, so every define between them is nested under
        // reconnect.
        b.push("reconnect");

        DEFAULT_HOST = b.comment("Default host used by /neoboxreconnect (without args)")
                .define("defaultHost", "play.server.example");

        DEFAULT_PORT = b.comment("Default port used by /neoboxreconnect (without args)")
                .defineInRange("defaultPort", 25565, 1, 65535);

        AUTO_REDIRECT = b.comment("If true, server automatically sends redirect packet shortly after player joins.",
                        "For AuthMe setups keep this false and trigger /neoboxreconnect after login.")
                .define("autoRedirect", false);

        // The allowed range is 0 to 1200 ticks, which is up to 60 seconds; the default of 40 is 2
        // seconds.
        AUTO_REDIRECT_DELAY_TICKS = b.comment("Delay in ticks for autoRedirect (20 ticks = 1 second)")
                .defineInRange("autoRedirectDelayTicks", 40, 0, 1200);

        b.pop();

        SPEC = b.build();
    }

    private PelvoVioReconnectConfig() {}
}
