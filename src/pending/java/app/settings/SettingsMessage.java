package app.settings;

import j8.y0_2;

public final class SettingsMessage extends j8.y_2<SettingsMessage, SettingsMessage.Builder> implements j8.q0 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile y0_2 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private SettingsParams params_;
    private int version_;

    public static final class Builder extends j8.y_2.a_2<SettingsMessage, Builder> implements j8.q0 {
        public Builder() {
            super(SettingsMessage.getDefaultInstance());
        }

        public Builder setParams(SettingsParams value) {
            i();
            SettingsMessage.setParamsOf((SettingsMessage) this.b, value);
            return this;
        }

        public Builder setVersion(int value) {
            i();
            SettingsMessage.setVersionOf((SettingsMessage) this.b, value);
            return this;
        }
    }

    public static void setVersionOf(SettingsMessage settingsMessage, int version) {
        settingsMessage.setVersion(version);
    }

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        C(SettingsMessage.class, settingsMessage);
    }

    public static void setParamsOf(SettingsMessage settingsMessage, SettingsParams params) {
        settingsMessage.setParams(params);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.j();
    }

    public static SettingsMessage parseFrom(j8.i input, j8.q registry) throws j8.b0_2 {
        return (SettingsMessage) j8.y_2.x(DEFAULT_INSTANCE, input, registry);
    }

    private void setVersion(int version) {
        this.version_ = version;
    }

    public SettingsParams getParams() {
        SettingsParams params = this.params_;
        return params == null ? SettingsParams.getDefaultInstance() : params;
    }

    public int getVersion() {
        return this.version_;
    }

    public final void setParams(SettingsParams params) {
        params.getClass();
        this.params_ = params;
    }

    @Override // j8.y_2
    public final Object m(d_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // the runtime resolves these field names reflectively
                return j8.y_2.w(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                y0_2 parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new j8.y_2.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
