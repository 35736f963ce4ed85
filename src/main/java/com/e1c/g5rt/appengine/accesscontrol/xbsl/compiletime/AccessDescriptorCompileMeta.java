/*
 * Compile-time description of the access descriptor type, built once as the INSTANCE singleton. It
 * declares a Keys property and a Privileges property, each typed as a readable set, and one
 * constructor that takes a collection of keys and a collection of privileges. AccessDescriptorMeta
 * builds its runtime property and constructor lists from this instance, so the order declared here
 * fixes the ids it dispatches on.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessDescriptorType;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessKey;
import com.e1c.g5rt.appengine.core.accesscontrol.common.Privilege;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaProperty;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class AccessDescriptorCompileMeta extends CompileMetaObjectBase {

    // Must be initialized before INSTANCE, whose construction reads it.
    public static final G5TypeSpec typeSpec = AccessDescriptorType.TYPE_SPEC;

    /**
     * Because the constructor is private, this field is the only instance.
     */
    public static final AccessDescriptorCompileMeta INSTANCE = new AccessDescriptorCompileMeta();

    private final List<ICompileTimeMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> constructors;

    private AccessDescriptorCompileMeta() {
        // Both lists are immutable Guava lists, built once and returned as the same object by
        // every getter call.
        properties = createProperties();
        constructors = createConstructors();
    }

    private static List<ICompileTimeMetaProperty> createProperties() {
        // Order matters: Keys comes first and Privileges second, matching KEYS = 0 and PRIVILEGES
        // = 1 in AccessDescriptorMeta. Each property type is ReadableSetG5Type specialized to a
        // single element type, so Keys holds AccessKey values and Privileges holds Privilege
        // values.
        return ImmutableList.<ICompileTimeMetaProperty>builderWithExpectedSize(2)
                .add(CompileTimeMetaProperty.prop(typeSpec, Term.term("Keys", "Ключи"), null,
                        G5TypeSet.typeSet(ReadableSetG5Type.INSTANCE.specialize(
                                new Set[]{G5TypeSet.typeSet(AccessKey.TYPE)})),
                        false, Collections.emptySet()))

                .add(CompileTimeMetaProperty.prop(typeSpec, Term.term("Privileges", "Права"), null,
                        G5TypeSet.typeSet(ReadableSetG5Type.INSTANCE.specialize(
                                new Set[]{G5TypeSet.typeSet(Privilege.TYPE)})),
                        false, Collections.emptySet()))

                .build();
    }

    public List<? extends ICompileTimeMetaProperty> getProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return typeSpec;
    }

    public List<? extends IParameterCollection> getConstructors() {
        return constructors;
    }

    private static List<CompileTimeMetaConstructor> createConstructors() {
        // One constructor whose parameters are, in order, a readable collection of AccessKey named
        // Keys and a readable collection of Privilege named Privileges. These parameters accept
        // any readable collection, while the properties expose sets. It sits at position 0,
        // matching CREATE in AccessDescriptorMeta, which casts the two arguments in this same
        // order.
        return ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1)
                .add(CompileTimeMetaConstructor.ctor(typeSpec,
                        new Collection[]{
                                G5TypeSet.typeSet(ReadableCollectionG5Type.INSTANCE.specialize(
                                        new Set[]{G5TypeSet.typeSet(AccessKey.TYPE)})),
                                G5TypeSet.typeSet(ReadableCollectionG5Type.INSTANCE.specialize(
                                        new Set[]{G5TypeSet.typeSet(Privilege.TYPE)}))},
                        new String[][]{
                                {"Keys", "Ключи"},
                                {"Privileges", "Права"}},
                        new Object[]{null, null},
                        new Set[]{Collections.emptySet(), Collections.emptySet()},
                        Collections.emptySet()))

                .build();
    }

    @Override
    public Collection getPermanentMetaProperties() {
        return getProperties();
    }

    @Override
    public Collection getMetaConstructors() {
        return getConstructors();
    }
}
