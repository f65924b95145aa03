/*
 * Boots the mod. The constructor registers the COMMON config spec, adds a common-setup listener on
 * the mod event bus, and puts the static ServerHooks handlers on the game event bus; setup later
 * runs Net::init.
 */
package cz.pelvovio.reconnect;

import com.mojang.logging.LogUtils;

import cz.pelvovio.reconnect.config.PelvoVioReconnectConfig;
import cz.pelvovio.reconnect.net.Net;
import cz.pelvovio.reconnect.server.ServerHooks;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(PelvoVioReconnect.MODID)
public class PelvoVioReconnect {

    /**
     * The same text is used as the chat command name registered in ServerHooks.
     */
    public static final String MODID = "neoboxreconnect";
    public static final Logger LOGGER = LogUtils.getLogger();

    public PelvoVioReconnect() {
        final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        modBus.addListener(this::commonSetup);

        // config
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PelvoVioReconnectConfig.SPEC);

        // server hooks
        MinecraftForge.EVENT_BUS.register(ServerHooks.class);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers Net::init to the main thread instead of running it during parallel
        // mod setup.
        event.enqueueWork(Net::init);
        LOGGER.info("[PelvoVioReconnect] initialized");
    }
}
