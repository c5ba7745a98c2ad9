// Stand-in launcher for the game and NeoForge's loader.
package standin;

import com.google.gson.JsonParser;
import java.io.*;
import java.lang.invoke.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.regex.*;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerXpEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.*;

public class Game {
    public static IEventBus modBus;
    public static ModContainer container;
    public static BuildCreativeModeTabContentsEvent toolsTab;

    @SuppressWarnings("unchecked")
    public static void load() throws Exception {
        if (modBus != null) return;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        System.setProperty("slf4j.internal.verbosity", "ERROR");
        ClassLoader loader = Game.class.getClassLoader();
        Path toml = Path.of(loader.getResource("META-INF/neoforge.mods.toml").toURI()), root = toml.getParent().getParent();
        Matcher modId = Pattern.compile("modId *= *\"(.+)\"").matcher(Files.readString(toml));
        modId.find();
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        container = new ModContainer(modId.group(1));
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
            Mod mod = type.getAnnotation(Mod.class);
            // Only mods that list the client side are constructed, as on a client. Any constructor
            // parameter other than IEventBus receives the container, unlike NeoForge, which can
            // also pass Dist.
            if (mod != null && List.of(mod.dist()).contains(Dist.CLIENT)) {
                Constructor<?> constructor = type.getConstructors()[0];
                constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? modBus : container).toArray());
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || !List.of(subscriber.value()).contains(Dist.CLIENT)) continue;
            for (Method method : type.getDeclaredMethods()) {
                SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                if (subscribe == null || !Modifier.isStatic(method.getModifiers())) continue;
                method.setAccessible(true);
                Class<Event> event = (Class<Event>) method.getParameterTypes()[0];
                // Listeners go to the mod bus when their event type implements IModBusEvent and to
                // the game bus otherwise. The annotation's modid is never checked, whereas
                // NeoForge applies a subscriber only to the mod it names.
                IEventBus bus = IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS;
                bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), event,
                        MethodHandleProxies.asInterfaceInstance(Consumer.class, MethodHandles.lookup().unreflect(method)));
            }
        }
        try (Reader lang = new InputStreamReader(loader.getResourceAsStream("assets/" + container.modId + "/lang/en_us.json"))) {
            JsonParser.parseReader(lang).getAsJsonObject().entrySet().forEach(e -> Component.LANGUAGE.put(e.getKey(), e.getValue().getAsString()));
        }
        modBus.post(new RegisterEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        // Only the tools and utilities tab gets a contents event here, unlike the game, which
        // posts one for each tab.
        toolsTab = modBus.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    public static void main(String[] args) throws Exception {
        load();
        if (args.length > 1 && args[0].equals("data")) {
            DataGenerator generator = new DataGenerator(Path.of(args[1]));
            modBus.post(new GatherDataEvent.Client(generator));
            generator.run();
            return;
        }
        Player player = new Player(new Level(false));
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().strip()).equals("quit"); ) {
            String[] words = (line + " ").split(" +", 2);
            String arg = words[1].strip();
            try {
                play(player, words[0], arg);
            } catch (NumberFormatException e) {
                System.out.println("Not a number: " + arg);
            }
        }
    }

    static void play(Player player, String command, String arg) {
        List<ItemStack> slots = player.getInventory().items;
        switch (command) {
            case "" -> {}
            case "xp" -> {
                player.giveExperiencePoints(Integer.parseInt(arg));
                status(player);
            }
            case "give" -> {
                int slot = slots.indexOf(ItemStack.EMPTY);
                if (!(DeferredRegister.REGISTERED.get(container.modId + ":" + arg) instanceof Item item)) System.out.println("Unknown item: " + arg);
                else if (slot < 0) System.out.println("Your inventory is full");
                else slots.set(slot, new ItemStack(item));
            }
            case "use", "sneak" -> {
                player.setShiftKeyDown(command.equals("sneak"));
                ItemStack stack = player.getMainHandItem();
                if (stack.isEmpty()) System.out.println("Your main hand is empty");
                else stack.getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
            }
            case "orb" -> {
                String[] n = (arg + " 1").split(" +");
                ExperienceOrb orb = new ExperienceOrb(Integer.parseInt(n[0]), Integer.parseInt(n[1]));
                if (NeoForge.EVENT_BUS.post(new PlayerXpEvent.PickupXp(player, orb)).isCanceled()) return;
                // Pickup skips the game's Mending repair, so the whole value times count goes to
                // the player before the orb is discarded.
                player.giveExperiencePoints(orb.getValue() * orb.getCount());
                orb.discard();
                status(player);
            }
            case "look" -> {
                for (ItemStack stack : slots) {
                    if (stack.isEmpty()) continue;
                    Item item = stack.getItem();
                    System.out.println(text(item.getName(stack)) + (item.isFoil(stack) ? " (glint)" : ""));
                    item.appendHoverText(stack, Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, line -> System.out.println("  " + text(line)), TooltipFlag.NORMAL);
                    if (item.isBarVisible(stack)) System.out.printf("  bar %d/13 #%06X%n", item.getBarWidth(stack), item.getBarColor(stack));
                }
                status(player);
            }
            case "tab" -> toolsTab.entries.forEach(item -> System.out.println(text(item.getName(new ItemStack(item)))));
            case "config" -> ((IConfigScreenFactory) container.extensions.get(IConfigScreenFactory.class)).createScreen(container, null).lines.forEach(System.out::println);
            default -> System.out.println("Unknown command: " + command);
        }
    }

    private static String text(Component component) {
        return component.getString() + (component.color == null ? "" : " [" + component.color + "]");
    }

    private static void status(Player player) {
        System.out.printf("Level %d and %.0f/%d points%n", player.experienceLevel, player.experienceProgress * player.getXpNeededForNextLevel(), player.getXpNeededForNextLevel());
    }
}
