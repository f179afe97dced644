// Stand-in for Minecraft's ResourceLocationPattern
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import java.util.function.Predicate;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;

public class ResourceLocationPattern {
    public static final Codec<ResourceLocationPattern> f_260470_ = ResourceLocationPattern::new;
    private final Predicate<String> namespacePredicate;
    private final Predicate<String> pathPredicate;

    private ResourceLocationPattern(JsonElement json) {
        this.namespacePredicate = predicate(json, "namespace");
        this.pathPredicate = predicate(json, "path");
    }

    private static Predicate<String> predicate(JsonElement json, String field) {
        JsonElement regex = json.getAsJsonObject().get(field);
        return regex == null ? (value) -> true : Pattern.compile(regex.getAsString()).asPredicate();
    }

    public Predicate<String> m_261304_() {
        return this.namespacePredicate;
    }

    public Predicate<ResourceLocation> m_261275_() {
        return (location) -> this.namespacePredicate.test(location.namespace()) && this.pathPredicate.test(location.path());
    }
}
