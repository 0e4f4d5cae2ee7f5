// Stand-in host (not a part of the mod): plays the part of Forge's loader and of the single-player game. It loads the mod
// as Forge would, makes the flat world with the server player and its client copy, ticks both sides, and does what a
// player does. The launcher and the tests drive the mod through it.
package host;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
	public static final String MOD_PACKAGE = "net.mcreator.ultra_player";
	/** The loaded language file: translation keys to text. */
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	/** Every line the mod logged. */
	public static final List<String> LOG = new ArrayList<>();
	public static final IEventBus MOD_BUS = new IEventBus();
	public static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	public static final Map<ParticleType<?>, ParticleProvider<?>> PARTICLE_PROVIDERS = new HashMap<>();
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYER_DEFINITIONS = new HashMap<>();
	public static final Map<EntityType<?>, EntityRendererProvider<?>> ENTITY_RENDERERS = new HashMap<>();
	public static Object mod;
	public static MinecraftServer server;
	public static ServerLevel serverLevel;
	public static ServerPlayer serverPlayer;
	public static Minecraft minecraft;
	public static ClientLevel clientLevel;
	public static LocalPlayer localPlayer;

	/** Loads the mod once, as Forge would, then makes a new world. */
	public static synchronized void start() {
		if (mod == null) {
			captureLog();
			loadLanguage();
			for (Class<?> c : List.of(Blocks.class, net.minecraft.world.item.Items.class, net.minecraft.sounds.SoundEvents.class,
					net.minecraft.core.particles.ParticleTypes.class, net.minecraft.world.effect.MobEffects.class, EntityType.class))
				load(c.getName());
			loadMod();
		}
		newWorld();
	}

	/** Log lines go to LOG through log4j's simple logger. */
	private static void captureLog() {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
		System.setProperty("org.apache.logging.log4j.simplelog.logFile", "system.out");
		PrintStream out = System.out;
		StringBuilder line = new StringBuilder();
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				if (b != '\n') {
					line.append((char) b);
					return;
				}
				LOG.add(line.toString());
				line.setLength(0);
			}
		}, true));
		org.apache.logging.log4j.LogManager.getContext();
		System.setOut(out);
	}

	private static void loadLanguage() {
		try (InputStream in = Host.class.getResourceAsStream("/assets/ultra_player/lang/en_us.json")) {
			Matcher m = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (m.find())
				LANGUAGE.put(m.group(1), m.group(2).replace("\\\"", "\""));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Class<?> load(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The mod's classes, found on the classpath under its package. */
	private static List<Class<?>> modClasses() throws IOException {
		List<String> names = new ArrayList<>();
		String dir = MOD_PACKAGE.replace('.', '/');
		Enumeration<URL> roots = Host.class.getClassLoader().getResources(dir);
		while (roots.hasMoreElements()) {
			URL url = roots.nextElement();
			if (url.getProtocol().equals("file")) {
				Path base = Paths.get(url.getPath().replace("%20", " "));
				try (var files = Files.walk(base)) {
					files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(MOD_PACKAGE + "." + base.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "")));
				}
			} else if (url.getProtocol().equals("jar"))
				try (JarFile jar = new JarFile(url.getPath().substring(5, url.getPath().indexOf('!')).replace("%20", " "))) {
					jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(dir) && n.endsWith(".class"))
							.forEach(n -> names.add(n.replace('/', '.').replaceAll("\\.class$", "")));
				}
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String n : names)
			classes.add(load(n));
		return classes;
	}

	/** Constructs the @Mod class, registers the subscribers, fires registration, setup and the client registrations. */
	private static void loadMod() {
		try {
			for (Class<?> c : modClasses()) {
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub != null && Arrays.asList(sub.value()).contains(Dist.CLIENT))
					(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
				if (c.isAnnotationPresent(Mod.class))
					mod = c.getConstructor().newInstance();
			}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		for (IForgeRegistry<?> r : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.PARTICLE_TYPES,
				ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MENU_TYPES, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.CREATIVE_MODE_TABS))
			MOD_BUS.post(new RegisterEvent(r));
		MOD_BUS.post(new FMLCommonSetupEvent());
		FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
		MOD_BUS.post(clientSetup);
		clientSetup.queued.forEach(Runnable::run);
		MOD_BUS.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
		MOD_BUS.post(new RegisterParticleProvidersEvent(PARTICLE_PROVIDERS));
		MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYER_DEFINITIONS));
		MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers(ENTITY_RENDERERS));
	}

	/** A creative tab's entries as a viewer with or without operator permissions sees them. */
	public static List<Item> tabContents(ResourceLocation tab, boolean hasPermissions) {
		CreativeModeTab own = ForgeRegistries.CREATIVE_MODE_TABS.getValue(tab);
		ResourceKey<CreativeModeTab> key = tab.equals(CreativeModeTabs.f_256837_.location()) ? CreativeModeTabs.f_256837_ : new ResourceKey<>(tab);
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key, hasPermissions);
		List<Item> items = new ArrayList<>(own != null ? own.displayItems() : List.of());
		MOD_BUS.post(event);
		items.addAll(event.entries);
		return items;
	}

	/** A flat world with the server player at (0.5, 0, 0.5) and its client copy. */
	public static void newWorld() {
		server = new MinecraftServer();
		Connection connection = new Connection();
		server.m_129919_().m_184193_().add(connection);
		serverLevel = new ServerLevel(server);
		serverPlayer = new ServerPlayer(serverLevel);
		new ServerGamePacketListenerImpl(server, connection, serverPlayer);
		serverPlayer.m_6034_(0.5, 0, 0.5);
		serverPlayer.m_6853_(true);
		serverLevel.m_7967_(serverPlayer);
		minecraft = new Minecraft();
		clientLevel = new ClientLevel(serverLevel);
		localPlayer = new LocalPlayer(clientLevel, serverPlayer);
		clientLevel.entities().add(localPlayer);
		minecraft.f_91073_ = clientLevel;
		minecraft.f_91074_ = localPlayer;
		serverLevel.events.clear();
		syncClient();
	}

	/** What the server sends the client after a change: position, motion, health, effects, inventory, sneaking and flying. */
	public static void syncClient() {
		LocalPlayer c = localPlayer;
		ServerPlayer s = serverPlayer;
		c.m_6034_(s.m_20185_(), s.m_20186_(), s.m_20189_());
		c.m_20256_(s.m_20184_());
		c.m_6853_(s.m_20096_());
		c.setHealth(s.m_21223_());
		c.m_21219_();
		for (MobEffectInstance e : s.m_21220_())
			c.m_7292_(e.copy());
		for (int i = 0; i < s.m_150109_().m_6643_(); i++)
			c.m_150109_().m_6836_(i, s.m_150109_().m_8020_(i).m_41777_());
		c.m_150109_().f_35977_ = s.m_150109_().f_35977_;
		c.setSneaking(s.m_6144_());
		c.setSprinting(s.m_20142_());
		c.m_150110_().f_35935_ = s.m_150110_().f_35935_;
	}

	/** One game tick: the server level, then the client (its key handling, its level, the screen and the animations). */
	public static void tick() {
		serverLevel.tick();
		syncClient();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		clientLevel.tick();
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_86600_();
		for (IAnimation layer : PlayerAnimationAccess.getPlayerAssociatedData(localPlayer).values())
			if (layer instanceof ModifierLayer<?> m && m.getAnimation() instanceof KeyframeAnimationPlayer a)
				a.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** The animation playing on the client player's mod layer, or null. */
	public static String playingAnimation() {
		IAnimation layer = PlayerAnimationAccess.getPlayerAssociatedData(localPlayer).get(new ResourceLocation("ultra_player", "player_animation"));
		return layer instanceof ModifierLayer<?> m && m.isActive() && m.getAnimation() instanceof KeyframeAnimationPlayer a ? a.getData().name : null;
	}

	/** Opens a menu's screen on the client, as the opening packet would. */
	public static void openClientScreen(MenuType<?> type, int id, FriendlyByteBuf data, Component title) {
		AbstractContainerMenu menu = type.factory.create(id, localPlayer.m_150109_(), data);
		localPlayer.f_36096_ = menu;
		minecraft.m_91152_(MenuScreens.create(menu, localPlayer.m_150109_(), title));
	}

	/** Closes the client's screen and menu, as the server's close packet would. */
	public static void closeClientScreen() {
		localPlayer.f_36096_ = localPlayer.f_36095_;
		minecraft.f_91080_ = null;
	}

	public static KeyMapping keyMapping(String name) {
		return KEY_MAPPINGS.stream().filter(k -> k.m_90860_().equals("key.ultra_player." + name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("unknown key: " + name));
	}

	/** Presses a mapping's key and lets it go, through the keyboard; an open screen takes the key instead. */
	public static void pressKey(String name) {
		int key = keyMapping(name).key;
		if (minecraft.f_91080_ != null) {
			minecraft.f_91080_.m_7933_(key, 0, 0);
			return;
		}
		KeyMapping.set(key, true);
		KeyMapping.set(key, false);
		syncClient();
	}

	public static Item item(String id) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.contains(":") ? id : "ultra_player:" + id));
		if (item == null && !id.contains(":"))
			item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new IllegalArgumentException("unknown item: " + id);
		return item;
	}

	public static void give(String id, InteractionHand hand) {
		serverPlayer.m_21008_(hand, new ItemStack(item(id), item(id).maxStackSize));
		syncClient();
	}

	/** Right-click in the air: the main hand, then the off hand, on the client and then the server; an item on cooldown is skipped. */
	public static void use() {
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = serverPlayer.m_21120_(hand);
			if (stack.m_41619_() || serverPlayer.m_36335_().m_41519_(stack.m_41720_()))
				continue;
			localPlayer.m_21120_(hand).m_41720_().m_7203_(clientLevel, localPlayer, hand);
			InteractionResult r = stack.m_41720_().m_7203_(serverLevel, serverPlayer, hand).m_19089_();
			if (r.m_19077_())
				break;
		}
		syncClient();
	}

	/** Right-click on a block's top: the block's own use, then the item's use on it, then the use in the air. */
	public static void useOn(BlockPos pos) {
		BlockState state = serverLevel.m_8055_(pos);
		BlockHitResult hit = new BlockHitResult(pos.m_252807_(), Direction.UP, pos, false);
		if (state.m_60734_().m_6227_(state, serverLevel, pos, serverPlayer, InteractionHand.MAIN_HAND, hit).m_19077_()) {
			syncClient();
			return;
		}
		ItemStack stack = serverPlayer.m_21205_();
		if (!stack.m_41619_() && stack.m_41720_().m_6225_(new UseOnContext(serverPlayer, InteractionHand.MAIN_HAND, pos, Direction.UP)).m_19077_()) {
			syncClient();
			return;
		}
		use();
	}

	/** A hit with the main hand: the damage of the held item, then the item's hurtEnemy. */
	public static void attack(Entity target) {
		ItemStack stack = serverPlayer.m_21205_();
		float damage = stack.m_41619_() ? 1 : stack.m_41720_().attackDamage();
		if (target.m_6469_(serverPlayer.m_269291_().m_269075_(serverPlayer), damage) && target instanceof LivingEntity living && !stack.m_41619_())
			stack.m_41720_().m_7579_(stack, living, serverPlayer);
		syncClient();
	}

	/** Swings the main hand on the client and then the server. */
	public static void swing() {
		localPlayer.m_21011_(InteractionHand.MAIN_HAND, true);
		serverPlayer.m_21011_(InteractionHand.MAIN_HAND, true);
		syncClient();
	}

	/** Starts hitting a block: the left-click event on the server and then the client. */
	public static void leftClick(BlockPos pos) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(serverPlayer, pos));
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(localPlayer, pos));
		syncClient();
	}

	/** Breaks a block with the main hand: the block goes, then the held item's mineBlock runs. */
	public static void breakBlock(BlockPos pos) {
		BlockState state = serverLevel.m_8055_(pos);
		if (state.m_60795_())
			throw new IllegalArgumentException("nothing to break at " + pos);
		serverLevel.m_46961_(pos, true);
		ItemStack stack = serverPlayer.m_21205_();
		if (!stack.m_41619_())
			stack.m_41720_().m_6813_(stack, serverLevel, state, pos, serverPlayer);
		syncClient();
	}

	/** Drops the held stack, if its item lets it go. */
	public static void drop() {
		ItemStack stack = serverPlayer.m_21205_();
		if (stack.m_41619_())
			throw new IllegalArgumentException("nothing in hand");
		if (stack.m_41720_().onDroppedByPlayer(stack, serverPlayer)) {
			serverPlayer.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			serverLevel.m_7967_(new ItemEntity(serverLevel, serverPlayer.m_20185_(), serverPlayer.m_20188_() - 0.3, serverPlayer.m_20189_(), stack));
		}
		syncClient();
	}

	public static Entity summon(String type, double x, double y, double z) {
		EntityType<?> t = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(type));
		Entity e = t == EntityType.PLAYER ? new ServerPlayer(serverLevel) : t == null || t == EntityType.ITEM ? null : t.m_20615_(serverLevel);
		if (e == null)
			throw new IllegalArgumentException("unknown entity: " + type);
		e.m_6034_(x, y, z);
		serverLevel.m_7967_(e);
		return e;
	}

	public static void teleport(double x, double y, double z) {
		serverPlayer.m_6021_(x, y, z);
		serverPlayer.m_20334_(0, 0, 0);
		serverPlayer.m_6853_(false);
		syncClient();
	}

	public static void look(float yaw, float pitch) {
		for (Player p : List.of(serverPlayer, localPlayer)) {
			p.m_146922_(yaw);
			p.m_146926_(pitch);
		}
	}

	/** Types into the open screen, focusing its edit box first as a click on it would. */
	public static void type(String text) {
		Screen screen = screen();
		if (screen.children.stream().noneMatch(AbstractWidget::m_93696_))
			screen.children.stream().filter(w -> w instanceof EditBox).findFirst().ifPresent(screen::setFocused);
		for (char c : text.toCharArray())
			screen.m_5534_(c, 0);
	}

	public static void click() {
		screen().children.stream().filter(w -> w instanceof Button).map(w -> (Button) w).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no button")).m_5691_();
		syncClient();
	}

	public static void pressScreenKey(int key) {
		screen().m_7933_(key, 0, 0);
		syncClient();
	}

	public static Screen screen() {
		if (minecraft.f_91080_ == null)
			throw new IllegalArgumentException("no screen is open");
		return minecraft.f_91080_;
	}

	public static Entity entity(int id) {
		Entity e = serverLevel.m_6815_(id);
		if (e == null)
			throw new IllegalArgumentException("no entity " + id);
		return e;
	}
}
