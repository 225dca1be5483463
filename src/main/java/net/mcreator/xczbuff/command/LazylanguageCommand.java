/*
 * Registers /lazy text <delay_seconds> <display_text>, which sends the given text back to the
 * caller after a delay. No permission check is attached to any node of this command. The shared
 * daemon TIMER holds each pending message, so several can wait at once, and none of them keeps the
 * JVM running.
 */
package net.mcreator.xczbuff.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "xcz_target_directed")
public class LazylanguageCommand {

    /**
     * Every invocation's message waits on this one daemon thread.
     */
    private static final Timer TIMER = new Timer(true);

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.m_82127_("lazy")
                        .then(Commands.m_82127_("text")
                                .then(Commands.m_82129_("delay_seconds", DoubleArgumentType.doubleArg(0.1))
                                        .then(Commands.m_82129_("display_text", StringArgumentType.greedyString())
                                                .executes(context -> {
                                                    double delay = DoubleArgumentType.getDouble(context, "delay_seconds");
                                                    String text = StringArgumentType.getString(context, "display_text");
                                                    CommandSourceStack source = context.getSource();

                                                    // The delay is truncated to whole milliseconds, so
                                                    // 2.75 becomes 2750.
                                                    long delayMs = (long)(delay * 1000);
                                                    // The message is sent from the Timer's thread.
                                                    TIMER.schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            // The text is wrapped as a literal component, so it
                                                            // appears exactly as typed and is not translated.
                                                            source.m_243053_(Component.m_237113_(text));
                                                        }
                                                    }, delayMs);

                                                    // Returns 1 as soon as the message is scheduled,
                                                    // before it is sent.
                                                    return 1;
                                                })
                                        )
                                )
                        )
        );
    }
}
