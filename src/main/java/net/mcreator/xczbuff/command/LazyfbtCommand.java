/*
 * Registers /lazyfbt <delay_seconds> <target_command>, which runs another command after a delay.
 * The command returns 1 at once. The shared daemon TIMER waits out the delay, then its task posts
 * the command to the server's executor. There it runs through the server dispatcher with the
 * source that issued /lazyfbt.
 */
package net.mcreator.xczbuff.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "xcz_target_directed")
public class LazyfbtCommand {

    /**
     * Every invocation waits on this one daemon thread.
     */
    private static final Timer TIMER = new Timer(true);

    @SubscribeEvent
    public static void registerCommand(RegisterCommandsEvent event) {
        event.getDispatcher().register(
                Commands.m_82127_("lazyfbt")
                        .then(Commands.m_82129_("delay_seconds", DoubleArgumentType.doubleArg(0.1))
                                .then(Commands.m_82129_("target_command", StringArgumentType.greedyString())
                                        .requires(source -> source.m_6761_(1))
                                        .executes(context -> {
                                            double delay = DoubleArgumentType.getDouble(context, "delay_seconds");
                                            String targetCmd = StringArgumentType.getString(context, "target_command");
                                            CommandSourceStack source = context.getSource();

                                            // Fractions are truncated to whole milliseconds: 1.5
                                            // gives 1500 and 0.1234 gives 123.
                                            long delayMs = (long)(delay * 1000);
                                            // The Timer's thread waits out the delay, then hands
                                            // the command to the server thread, which runs the
                                            // world.
                                            TIMER.schedule(new TimerTask() {
                                                @Override
                                                public void run() {
                                                    source.m_81377_().execute(() -> {
                                                        try {
                                                            // Reusing the captured source runs the delayed
                                                            // command as the same source that issued /lazyfbt.
                                                            source.m_81377_().m_129892_().m_82094_().execute(
                                                                    targetCmd,
                                                                    source
                                                            );
                                                        } catch (CommandSyntaxException e) {
                                                            // Only CommandSyntaxException is caught, and its
                                                            // message goes back to the original source as a
                                                            // failure message.
                                                            source.m_81352_(Component.m_237113_(e.getMessage()));
                                                        }
                                                    });
                                                }
                                            }, delayMs);

                                            // The result is returned before the delayed command
                                            // runs, so its outcome is not part of this command's
                                            // result.
                                            return 1;
                                        })
                                )
                        )
        );
    }
}
