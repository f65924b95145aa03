// Stand-in for Mojang's LogUtils.
package com.mojang.logging;

public final class LogUtils {
    public static org.slf4j.Logger getLogger() { return org.slf4j.LoggerFactory.getLogger(new Throwable().getStackTrace()[1].getClassName()); }
}
