// Stand-in for Forge's net.minecraftforge.fml.ModLoader: the host's part of loading mods. Like FML it
// finds each META-INF/mods.toml on the class path, constructs the @Mod class of each mod id in it with
// that mod's event bus in place, subscribes the mod's @Mod.EventBusSubscriber classes, loads the mod's
// registered configs from <gameDir>/config (written with their defaults when missing), fires
// registration, common setup (then the deferred work) and client setup.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

import net.minecraft.util.registry.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
    private static final ModLoader INSTANCE = new ModLoader();
    /**
     * Fixed to the client side here; in FML the side comes from how the game was launched.
     */
    private static final Dist DIST = Dist.CLIENT;
    private final Map<String, IEventBus> modBuses = new LinkedHashMap<>();
    private boolean loaded;

    public static ModLoader get() {
        return INSTANCE;
    }

    /**
     * Loads every mod on the class path, once; configs are read from gameDirectory/config, and
     * written there first with their defaults where missing.
     */
    public synchronized void loadMods(Path gameDirectory) {
        if (loaded) {
            throw new IllegalStateException("Mods are already loaded");
        }
        loaded = true;
        Bootstrap.register();
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        try {
            Enumeration<URL> modFiles = classLoader.getResources("META-INF/mods.toml");
            while (modFiles.hasMoreElements()) {
                URL modsToml = modFiles.nextElement();
                List<String> classNames = scanClasses(modsToml);
                for (String modId : readModIds(modsToml)) {
                    constructMod(modId, classNames, classLoader, gameDirectory);
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not read the mod files", e);
        }
        fireRegistration();
        // Setup events go to each mod bus in turn on this thread, with no inter-mod or
        // load-complete stages, whereas FML dispatches them to mods in parallel.
        postToModBuses(new FMLCommonSetupEvent());
        DeferredWorkQueue.runQueue();
        postToModBuses(new FMLClientSetupEvent());
    }

    private void constructMod(String modId, List<String> classNames, ClassLoader classLoader, Path gameDirectory) throws IOException {
        List<Class<?>> classes = new ArrayList<>();
        for (String name : classNames) {
            try {
                classes.add(Class.forName(name, false, classLoader));
            } catch (ClassNotFoundException | LinkageError e) {
                throw new IllegalStateException("Could not load " + name, e);
            }
        }
        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class for " + modId));

        IEventBus modBus = new EventBus();
        modBuses.put(modId, modBus);
        FMLJavaModLoadingContext.get().setModEventBus(modBus);
        ModLoadingContext.get().setActiveModId(modId);
        int configsBefore = ModLoadingContext.get().getConfigs().size();
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Mod " + modId + " failed to construct", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mod " + modId + " has no usable constructor", e);
        } finally {
            FMLJavaModLoadingContext.get().setModEventBus(null);
            ModLoadingContext.get().setActiveModId("minecraft");
        }

        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !Arrays.asList(subscriber.value()).contains(DIST)) {
                continue;
            }
            String owner = subscriber.modid().isEmpty() ? modId : subscriber.modid();
            if (owner.equals(modId)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }

        List<ModConfig> configs = ModLoadingContext.get().getConfigs();
        for (ModConfig config : configs.subList(configsBefore, configs.size())) {
            // Every config type is kept under config here, while Forge puts server configs in each
            // world's serverconfig folder.
            Path file = gameDirectory.resolve("config").resolve(config.getFileName());
            if (!Files.exists(file)) {
                Files.createDirectories(file.getParent());
                try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
                    new TomlWriter().write(config.getSpec().defaults(), writer);
                }
            }
            // The file is read once and used as it is; Forge's config tracker also corrects it
            // against the spec and watches it for changes.
            config.getSpec().setConfig(parse(Files.newBufferedReader(file, StandardCharsets.UTF_8)));
        }
    }

    /** One registry event per registry, in an order that lets every supplier run. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void fireRegistration() {
        // Only these six registries get an event here; Forge fires one for each of its registries,
        // blocks first and items second.
        List<IForgeRegistry<?>> order = Arrays.asList(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.POTIONS,
                ForgeRegistries.POTION_TYPES, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITIES);
        for (IForgeRegistry<?> registry : order) {
            postToModBuses(new RegistryEvent.Register((IForgeRegistry) registry));
        }
    }

    private void postToModBuses(Event event) {
        for (IEventBus bus : modBuses.values()) {
            bus.post(event);
        }
    }

    /** Reads TOML, then closes the reader. */
    private static Config parse(Reader reader) throws IOException {
        try (Reader in = reader) {
            return new TomlParser().parse(in);
        }
    }

    private static List<String> readModIds(URL modsToml) throws IOException {
        Config config = parse(new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8));
        if (!"javafml".equals(config.get("modLoader"))) {
            throw new IllegalStateException(modsToml + " does not name the javafml loader");
        }
        List<Config> entries = config.getOrElse("mods", Collections.emptyList());
        return entries.stream().map(entry -> entry.<String>get("modId")).collect(Collectors.toList());
    }

    /** The classes that lie beside META-INF/mods.toml: in its jar, or under its folder. */
    private static List<String> scanClasses(URL modsToml) throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        if ("jar".equals(modsToml.getProtocol())) {
            try (JarFile jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
                for (JarEntry entry : Collections.list(jar.entries())) {
                    addClassName(names, entry.getName());
                }
            }
        } else {
            Path root = Paths.get(modsToml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(Files::isRegularFile)
                        .forEach(f -> addClassName(names, root.relativize(f).toString().replace(File.separatorChar, '/')));
            }
        }
        Collections.sort(names);
        return names;
    }

    private static void addClassName(List<String> names, String path) {
        if (path.endsWith(".class") && !path.endsWith("module-info.class") && !path.startsWith("META-INF/")) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
