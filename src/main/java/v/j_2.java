package v;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.ExtendableBuilder;

import java.util.Set;

/**
 * Read-only config that delegates every lookup to the wrapped config.
 */
public class j_2 implements ReadableConfig {
    /**
     * The only state. getConfig() returns it, and every other override hands this object to
     * ReadableConfig's default methods.
     */
    private final Config w_3;

    public j_2(Config config) {
        this.w_3 = config;
    }

    @Override
    public Object retrieveOption(Config.Option option) {
        return ReadableConfig.super.retrieveOption(option);
    }

    @Override
    public boolean containsOption(Config.Option option) {
        return ReadableConfig.super.containsOption(option);
    }

    @Override
    public Set listOptions() {
        return ReadableConfig.super.listOptions();
    }

    @Override
    public Object retrieveOption(Config.Option option, Object valueIfMissing) {
        return ReadableConfig.super.retrieveOption(option, valueIfMissing);
    }

    @Override
    public Config.OptionPriority getOptionPriority(Config.Option option) {
        return ReadableConfig.super.getOptionPriority(option);
    }

    @Override
    public Config getConfig() {
        return w_3;
    }

    @Override
    public void findOptions(String idPrefix, Config.OptionMatcher matcher) {
        ReadableConfig.super.findOptions(idPrefix, matcher);
    }

    @Override
    public Object retrieveOptionWithPriority(Config.Option option, Config.OptionPriority priority) {
        return ReadableConfig.super.retrieveOptionWithPriority(option, priority);
    }

    @Override
    public Set getPriorities(Config.Option option) {
        return ReadableConfig.super.getPriorities(option);
    }

    public static final class a_2 implements ExtendableBuilder<j_2> {
        private final MutableOptionsBundle a = MutableOptionsBundle.create();

        /**
         * Creates a builder holding the options that the given config finds under the
         * "camera2.captureRequest.option." prefix.
         */
        public static j_2.a_2 e(Config config) {
            j_2.a_2 builder = new j_2.a_2();
            // Each option the config reports under the prefix is copied into the builder. f always
            // returns true.
            config.findOptions("camera2.captureRequest.option.", option -> f(builder, config, option));
            return builder;
        }

        private static boolean f(j_2.a_2 builder, Config config, Config.Option option) {
            // Both the option's priority (from getOptionPriority) and its value (from retrieveOption) are copied, so the option
            // keeps its original priority.
            builder.getMutableConfig().insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
            return true;
        }

        @Override
        public MutableConfig getMutableConfig() {
            return a;
        }

        /**
         * Builds a j_2 over the options collected so far in a.
         */
        public j_2 build() {
            return new j_2(OptionsBundle.from(a));
        }
    }
}
