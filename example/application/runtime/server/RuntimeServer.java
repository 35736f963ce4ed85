/*
 * Runs the access control module end to end in four printed stages. It registers two entities,
 * Catalog and Orders, with their access settings in a metadata map read through an
 * IRtMetadataProvider, and builds the Dagger component with the entity map's get as the access
 * service. The stages print the declared types, the compile-time meta objects, the functions
 * provided for four artifacts, and then the results of calling the run-time meta objects, whose
 * arguments are looked up by English parameter name in ARGUMENTS. ContextFactory, Manager and
 * DescriptorOperations answer those calls, and Manager keeps one grant set that all manager calls
 * share, so their results depend on call order.
 */
package application.runtime.server;

import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessContextFactory;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessControlManagerMetaObject;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessControlManagerOperations;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessDescriptorMeta;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessDescriptorOperations;
import com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime.AccessRightsInvoker;
import com.e1c.g5rt.appengine.core.accesscontrol.common.Privilege;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings;
import com.e1c.g5rt.appengine.core.accesscontrol.common.rtmetadata.AccessSettings.AccessSettingValue;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeListener;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.BslCompileTimeProvider;
import com.e1c.g5rt.appengine.core.entity.common.BusinessEntity;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadata.HandlerMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.spi.MetadataCompileTimeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdArtifact;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdEntity;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdEntityArtifact;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataPath;
import com.e1c.g5rt.appengine.core.users.common.User;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Starts the access control module as the runtime server does: builds the component, runs its
 * compile-time parts on the server's metadata, then calls its run-time meta objects, which reach
 * the server's plain implementations of the host interfaces.
 */
public final class RuntimeServer {

	/**
	 * An artifact that is not an entity artifact; stage 3 offers it as Common, and the record's
	 * toString prints it as Module[name=Common].
	 */
	private record Module(String name) implements MdArtifact {
	}

	/**
	 * An entity artifact; stage 3 offers one named Unknown that the entities map lacks, so the
	 * access service returns null for it.
	 */
	private record EntityArtifact(String name) implements MdEntityArtifact {
	}

	private record Entity(String name) implements BusinessEntity {
	}

	/**
	 * The user passed for every User parameter; it prints as Person[name=Anna] in context strings
	 * and grants.
	 */
	private record Person(String name) implements User {
	}

	/** A script collection, set or array of the given items. */
	private record Values(List<?> items) implements IG5ReadableSet<Object>, IG5Array {
		/**
		 * Prints only the list, so Privileges shows as [Read, Update] rather than the record form
		 * Values[items=[Read, Update]].
		 */
		@Override
		public String toString() {
			return items.toString();
		}
	}

	/**
	 * Created by DescriptorOperations; with Values printing as plain lists, its record toString
	 * reads Descriptor[keys=[Department 7], privileges=[Read, Update]].
	 */
	private record Descriptor(Values keys, Values privileges) {
	}

	/**
	 * The one process passed to every run-time call; its toString makes describe answer "access
	 * rights of process".
	 */
	private static final IBslProcess PROCESS = new IBslProcess() {
		@Override
		public String toString() {
			return "process"; //$NON-NLS-1$
		}
	};

	/** The value passed for each parameter, by its English name. */
	private static final Map<String, Object> ARGUMENTS = Map.of(
			"User", new Person("Anna"), //$NON-NLS-1$ //$NON-NLS-2$
			"Type", Privilege.TYPE, //$NON-NLS-1$
			"Privileges", new Values(List.of("Read", "Update")), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"Keys", new Values(List.of("Department 7")), //$NON-NLS-1$ //$NON-NLS-2$
			"Object", "Order 12", //$NON-NLS-1$ //$NON-NLS-2$
			"Privilege", "Read"); //$NON-NLS-1$ //$NON-NLS-2$

	private RuntimeServer() {
	}

	public static void main(String[] args) {
		// Artifact-to-entity lookup whose get becomes the access service, so any artifact not put
		// here, such as Common or Unknown, maps to null.
		final Map<MdEntityArtifact, MdEntity> entities = new HashMap<>();
		// Run-time metadata by path, read through rtMetadata; a path that was never put reads as
		// null.
		final Map<RtMetadataPath<?>, Object> metadata = new HashMap<>();
		final EntityArtifact catalog = new EntityArtifact("Catalog"); //$NON-NLS-1$
		final Entity catalogEntity = new Entity("Catalog"); //$NON-NLS-1$
		entities.put(catalog, catalogEntity);
		// Catalog computes Read and allows the rest, the shape for which the provider test expects
		// only the compute function.
		metadata.put(AccessSettings.getPath(catalogEntity), new AccessSettings(
				Map.of("Read", AccessSettingValue.COMPUTED), AccessSettingValue.ALLOWED)); //$NON-NLS-1$
		final EntityArtifact orders = new EntityArtifact("Orders"); //$NON-NLS-1$
		final Entity ordersEntity = new Entity("Orders"); //$NON-NLS-1$
		final G5TypeSpec order = new G5TypeSpec(QNames.create(StdBaseNs.STD, "Order", "Заказ")); //$NON-NLS-1$ //$NON-NLS-2$
		entities.put(orders, ordersEntity);
		// Orders has no per-privilege settings and computes every privilege per object, which in
		// the provider test also adds one function per handler.
		metadata.put(AccessSettings.getPath(ordersEntity),
				new AccessSettings(Map.of(), AccessSettingValue.COMPUTED_FOR_EACH_OBJECT));
		// Two handlers over the Order type, both with an Orders parameter; in the provider test
		// the true flag yields a map to AccessKey collections and false a map to AccessDescriptor
		// collections.
		metadata.put(EntityAccessControlMetadata.getPath(ordersEntity), new EntityAccessControlMetadata(List.of(
				new HandlerMetadata(true, order, Term.term("OrderKeys", "КлючиЗаказов"), //$NON-NLS-1$ //$NON-NLS-2$
						Term.term("Orders", "Заказы")), //$NON-NLS-1$ //$NON-NLS-2$
				new HandlerMetadata(false, order, Term.term("OrderPermissions", "РазрешенияЗаказов"), //$NON-NLS-1$ //$NON-NLS-2$
						Term.term("Orders", "Заказы"))))); //$NON-NLS-1$ //$NON-NLS-2$
		// The unchecked cast holds while each path is put with a value of its own type.
		final IRtMetadataProvider rtMetadata = new IRtMetadataProvider() {
			@SuppressWarnings("unchecked")
			@Override
			public <T> T getRtMetadata(RtMetadataPath<T> path) {
				return (T) metadata.get(path);
			}
		};

		// Dagger generates DaggerRuntimeServerComponent from RuntimeServerComponent; entities::get
		// is bound as the AccessService instance.
		final RuntimeServerComponent component = DaggerRuntimeServerComponent.factory().create(entities::get);

		System.out.println("1. Types"); //$NON-NLS-1$
		// AccessControlCompileTimeImpl, for one, declares AccessRights and AccessCheck here.
		for (MetadataCompileTimeProvider provider : component.metadataProviders()) {
			provider.getTypes().forEach(type -> System.out.println("  " + type)); //$NON-NLS-1$
		}

		System.out.println("2. Meta objects"); //$NON-NLS-1$
		for (BslCompileTimeListener listener : component.bslListeners()) {
			// Each listener hands its meta objects to printMetaObject as it starts;
			// AccessControlBslImpl hands AccessRights, AccessCheck and AccessDescriptor in that
			// order.
			listener.compileTimeStarted(RuntimeServer::printMetaObject);
		}

		System.out.println("3. Functions"); //$NON-NLS-1$
		for (BslCompileTimeProvider provider : component.bslProviders()) {
			// The four artifacts match the provider test's cases: Common is no entity artifact and
			// Unknown has no entity, so both get null, printed as nothing provided, while catalog
			// and orders get functions from their settings.
			for (MdArtifact artifact : List.of(new Module("Common"), new EntityArtifact("Unknown"), catalog, orders)) { //$NON-NLS-1$ //$NON-NLS-2$
				final BslCompileTimeProvider.Result result = provider.provide(artifact, rtMetadata);
				System.out.println("  " + artifact + ": " //$NON-NLS-1$ //$NON-NLS-2$
						+ (result == null ? "nothing provided" : result.functions().size() + " function(s)")); //$NON-NLS-1$ //$NON-NLS-2$
				// A null result iterates an empty list, so artifacts without functions print only
				// their summary line.
				for (Object function : result == null ? List.of() : result.functions()) {
					// Every provided function must be a BslCtMetaFunction; any other kind throws
					// ClassCastException here.
					final BslCtMetaFunction declared = (BslCtMetaFunction) function;
					// Prints name(parameter: types) -> return types, e.g. OrderKeys with an Orders
					// parameter typed as a readable array of Order.
					System.out.println("    " + declared.name() + '(' + declared.parameters().stream() //$NON-NLS-1$
							.map(parameter -> parameter.name() + ": " + parameter.types()) //$NON-NLS-1$
							.collect(Collectors.joining(", ")) + ") -> " + declared.returnTypes()); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}

		System.out.println("4. Calls"); //$NON-NLS-1$
		// AccessRights methods are static, so callMethods gets null as self and each call reaches
		// one ContextFactory method.
		final AccessRightsInvoker rights = new AccessRightsInvoker(new ContextFactory());
		// Results are strings, e.g. User gives "context of Person[name=Anna]" and Info gives
		// "access rights of process"; the two Append and two Set overloads are told apart by
		// taking either Keys or Type and Privileges.
		callMethods(rights.owner(), rights.getMetaMethods(), rights, null);
		final AccessControlManagerMetaObject check = new AccessControlManagerMetaObject(new Manager());
		// getInstance on Manager returns the manager itself, so self carries one grant set across
		// all four calls; HasPrivilege answers true only if CheckPrivilege already granted (Order
		// 12, Read, Anna) earlier in the method list.
		callMethods(check.owner(), check.getMetaMethods(), check, check.getInstance(PROCESS));
		final AccessDescriptorMeta descriptors = new AccessDescriptorMeta(new DescriptorOperations());
		// Each constructor gets the Keys and Privileges values, and DescriptorOperations wraps
		// them in a Descriptor.
		for (IMetaConstructor constructor : descriptors.getConstructors()) {
			final Object[] arguments = arguments(constructor.declaration());
			final Object descriptor = descriptors.create(descriptors.owner(), constructor.id(), arguments, PROCESS);
			printCall(descriptors.owner(), "new", arguments, descriptor); //$NON-NLS-1$
			// Each property is read back through DescriptorOperations, e.g. Keys prints
			// [Department 7].
			for (IMetaProperty property : descriptors.getProperties()) {
				System.out.println("  " + descriptor + '.' + property.declaration().name() + " = " //$NON-NLS-1$ //$NON-NLS-2$
						+ descriptors.getPropertyN(property.id(), descriptor, PROCESS));
			}
		}
	}

	/**
	 * Prints the owner and then the static methods, permanent methods, permanent properties and
	 * constructors; the getters yield plain Objects, cast here to the compile-time interfaces,
	 * with each constructor read as its parameter collection.
	 */
	private static void printMetaObject(CompileMetaObjectBase metaObject) {
		System.out.println("  " + metaObject.owner()); //$NON-NLS-1$
		for (Object method : metaObject.getStaticMetaMethods()) {
			printMethod("static method", (ICompileTimeMetaMethod) method); //$NON-NLS-1$
		}
		for (Object method : metaObject.getPermanentMetaMethods()) {
			printMethod("method", (ICompileTimeMetaMethod) method); //$NON-NLS-1$
		}
		for (Object property : metaObject.getPermanentMetaProperties()) {
			final ICompileTimeMetaProperty declared = (ICompileTimeMetaProperty) property;
			System.out.println("    property " + declared.name() + ": " + declared.types()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		for (Object constructor : metaObject.getMetaConstructors()) {
			System.out.println("    constructor(" + parameters((IParameterCollection) constructor) + ')'); //$NON-NLS-1$
		}
	}

	/**
	 * A null returnTypes prints as nothing.
	 */
	private static void printMethod(String kind, ICompileTimeMetaMethod method) {
		System.out.println("    " + kind + ' ' + method.name() + '(' + parameters(method) + ") -> " //$NON-NLS-1$ //$NON-NLS-2$
				+ (method.returnTypes() == null ? "nothing" : method.returnTypes())); //$NON-NLS-1$
	}

	/**
	 * Joins each parameter as name: types, adding " = default" only when a default value exists;
	 * no parameters give an empty string.
	 */
	private static String parameters(IParameterCollection declaration) {
		return declaration.parameters().stream()
				.map(parameter -> parameter.name() + ": " + parameter.types() //$NON-NLS-1$
						+ (parameter.defaultValue() == null ? "" : " = " + parameter.defaultValue())) //$NON-NLS-1$ //$NON-NLS-2$
				.collect(Collectors.joining(", ")); //$NON-NLS-1$
	}

	/**
	 * Keeps declaration order and looks each parameter up by its English name; a name absent from
	 * ARGUMENTS leaves null in its slot.
	 */
	private static Object[] arguments(IParameterCollection declaration) {
		return declaration.parameters().stream().map(parameter -> ARGUMENTS.get(parameter.name().en())).toArray();
	}

	/**
	 * Calls every method in list order with arguments from ARGUMENTS; self is null for static
	 * methods and the instance otherwise, and each result is printed as it returns.
	 */
	private static void callMethods(IG5Type owner, List<? extends IMetaMethod> methods,
			IMetaMethodInvocationDemux target, Object self) {
		for (IMetaMethod method : methods) {
			final Object[] arguments = arguments(method.declaration());
			printCall(owner, method.declaration().name(), arguments,
					target.callMethodN(method.id(), self, arguments, PROCESS));
		}
	}

	/**
	 * List.of rejects null elements, so every argument must have been found in ARGUMENTS; the line
	 * reads owner.name[arguments] = result.
	 */
	private static void printCall(IG5Type owner, Object name, Object[] arguments, Object result) {
		System.out.println("  " + owner + '.' + name + List.of(arguments) + " = " + result); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/** Each context is a string that names its kind and arguments. */
	private static final class ContextFactory implements AccessContextFactory<String, Object> {

		@Override
		public String createAnonymousContext(IBslProcess process) {
			return "anonymous context"; //$NON-NLS-1$
		}

		@Override
		public String createGuestContext(IBslProcess process) {
			return "guest context"; //$NON-NLS-1$
		}

		@Override
		public String createUserContext(User user, IBslProcess process) {
			return "context of " + user; //$NON-NLS-1$
		}

		@Override
		public String createPrivilegeContext(IG5Type privilegeType, IG5ReadableCollection<Object> privileges,
				IBslProcess process) {
			// With the ARGUMENTS values this reads "context of ", then the text of Privilege.TYPE,
			// then [Read, Update].
			return "context of " + privilegeType + ' ' + privileges; //$NON-NLS-1$
		}

		@Override
		public String createExcludingPrivilegeContext(IG5Type privilegeType,
				IG5ReadableCollection<Object> privileges, IBslProcess process) {
			return "context of " + privilegeType + " excluding " + privileges; //$NON-NLS-1$ //$NON-NLS-2$
		}

		@Override
		public String createKeyContext(IG5ReadableCollection keys, IBslProcess process) {
			return "context of keys " + keys; //$NON-NLS-1$
		}

		@Override
		public String createExcludingKeyContext(IG5ReadableCollection keys, IBslProcess process) {
			return "context excluding keys " + keys; //$NON-NLS-1$
		}

		@Override
		public String describe(IBslProcess process) {
			return "access rights of " + process; //$NON-NLS-1$
		}
	}

	/** Keeps each (object, privilege, user) that it is given to grant. */
	private static final class Manager implements AccessControlManagerOperations<Manager, Object> {

		/**
		 * Each grant is the list [object, privilege, user]; list equality lets lookups match on
		 * equal values, the set drops duplicate grants, and insertion order carries over to
		 * getPrivileges and getKeys.
		 */
		private final Set<List<Object>> grants = new LinkedHashSet<>();

		@Override
		public Manager getInstance(IBslProcess process) {
			// Returning this makes every call share one grant set.
			return this;
		}

		@Override
		public boolean hasPrivilege(Manager self, Object object, Object privilege, Object user,
				IBslProcess process) {
			return self.grants.contains(List.of(object, privilege, user));
		}

		@Override
		public void grantPrivilege(Manager self, Object object, Object privilege, Object user,
				IBslProcess process) {
			// Granting the same triple twice leaves one entry.
			self.grants.add(List.of(object, privilege, user));
		}

		@Override
		public IG5ReadableSet<Object> getPrivileges(Manager self, Object object, Object user,
				IBslProcess process) {
			// Privileges granted on the object to the user, in grant order; e.g. after granting
			// (Order 12, Read, Anna) this is [Read].
			return new Values(self.grants.stream()
					.filter(grant -> grant.get(0).equals(object) && grant.get(2).equals(user))
					.map(grant -> grant.get(1)).toList());
		}

		@Override
		public IG5Array getKeys(Manager self, Object object, IBslProcess process) {
			// Each grant on the object gives its [privilege, user] pair, e.g. [[Read,
			// Person[name=Anna]]].
			return new Values(self.grants.stream().filter(grant -> grant.get(0).equals(object))
					.map(grant -> grant.subList(1, 3)).toList());
		}

		@Override
		public String toString() {
			return "manager" + grants; //$NON-NLS-1$
		}
	}

	/** A descriptor holds the keys and privileges it is created with. */
	private static final class DescriptorOperations implements AccessDescriptorOperations<Descriptor> {

		@Override
		public IG5ReadableSet<?> getKeys(Descriptor self) {
			return self.keys();
		}

		@Override
		public IG5ReadableSet<?> getPrivileges(Descriptor self) {
			return self.privileges();
		}

		@Override
		public Descriptor createDescriptor(IG5ReadableCollection<?> keys, IG5ReadableCollection<?> privileges) {
			// The casts admit only Values; any other collection throws ClassCastException.
			return new Descriptor((Values) keys, (Values) privileges);
		}
	}
}
