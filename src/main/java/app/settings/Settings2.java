/*
 * Holds a protobuf-lite message with an integer version and a nested MessageParams, written
 * through a Builder and read back through parseFrom. The Builder first copies its instance on
 * write, then routes each setter through the static setMessageVersion and setMessageParams
 * helpers, which call the message's own setters. The protobuf runtime drives creation, parsing and
 * message-info lookup through dynamicMethod, using one default instance registered when the class
 * loads.
 */
package app.settings;

import com.google.protobuf.Parser;

public  final class Settings2 extends
        com.google.protobuf.GeneratedMessageLite<
                Settings2,
                Settings2.Builder> implements
        com.google.protobuf.MessageLiteOrBuilder {
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Stays null until set, and getParams substitutes the default MessageParams so readers never
     * get null.
     */
    private MessageParams params_;

    public int getVersion() {
        return version_;
    }
    private void setVersion(int value) {

        version_ = value;
    }

    public MessageParams getParams() {
        return params_ == null ? MessageParams.getDefaultInstance() : params_;
    }
    public final void setParams(MessageParams p_) {
        // getClass throws NullPointerException on a null argument before the field is touched, so
        // params_ is never assigned null here.
        p_.getClass();
        params_ = p_;

    }






    /**
     * Static bridge that lets the Builder reach the private setVersion on its instance.
     */
    public static void setMessageVersion(Settings2 s,int v)
    {
        s.setVersion(v);
    }
    public static void setMessageParams(Settings2 s,MessageParams p)
    {
        s.setParams(p);
    }
    public static Settings2.Builder newBuilder() {
        // The builder starts from the default instance, so unset fields read as version 0 and
        // default params.
        return (Settings2.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Settings2 parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }


    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Settings2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names the runtime looks up on this class, so renaming either field without
                // updating this list breaks the message info.
                Object[] objects = new Object[]{
                        "version_",
                        "params_"
                };
                String info =
                        "";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy init: the volatile PARSER is read once without a lock, then
                // rechecked under the class lock, so racing threads publish just one parser.
                Parser<Settings2> parser = PARSER;
                if (parser == null) {
                    synchronized (Settings2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Settings2>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, and the matching set request below
                // does nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any other method request is rejected.
        throw new UnsupportedOperationException();
    }

    private static final Settings2 DEFAULT_INSTANCE;
    static {
        // Registered at class load so the runtime can find the default instance by class before
        // any parse.
        DEFAULT_INSTANCE = new Settings2();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Settings2.class, DEFAULT_INSTANCE);
    }
    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Settings2> PARSER;


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Settings2, Builder> implements
            com.google.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(Settings2.getDefaultInstance());
        }


        public Builder setParams(MessageParams p) {
            // Clones the instance if it is still shared with a built message or the default, so
            // this change never leaks into them.
            copyOnWrite();
            setMessageParams(instance,p);
            return this;
        }
        public Builder setVersion(int value) {
            copyOnWrite();
            setMessageVersion(instance,value);
            return this;
        }
    }
}
