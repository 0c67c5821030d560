/*
 * Describes one region through a name, host, path, scheme, ip and host list, plus strings named
 * backup, fallback, cdn, api and ws. A Region comes either from a Builder, whose build copies
 * every builder field into a new Region, or from fromIndex, which passes the index to
 * RegionPresets. Its fields stay public and mutable after construction.
 */
package analytics;

import regions.RegionPresets;

public class Region {
    public String fallback;
    public String backup;
    public String cdn;
    public String ws;
    public String api;
    public String name;
    public String host;
    public String path;
    public String[] hostList;
    public String scheme;
    public String ip;

    /**
     * Copies each of the builder's eleven fields. The hostList array is shared rather than copied,
     * so changes to its elements show through both objects.
     */
    public Region(Builder builder) {
        this.name = builder.name;
        this.host = builder.host;
        this.path = builder.path;
        this.hostList = builder.hostList;
        this.scheme = builder.scheme;
        this.ip = builder.ip;
        this.backup = builder.backup;
        this.fallback = builder.fallback;
        this.cdn = builder.cdn;
        this.api = builder.api;
        this.ws = builder.ws;
    }

    public String getIp() {
        return this.ip;
    }

    public String getPath() {
        return this.path;
    }

    public String getApi() {
        return this.api;
    }

    public String getCdn() {
        return this.cdn;
    }

    public String getFallback() {
        return this.fallback;
    }

    public String getBackup() {
        return this.backup;
    }

    public String getName() {
        return this.name;
    }

    public String getHost() {
        return this.host;
    }

    public String[] getHostList() {
        return this.hostList;
    }

    public String getScheme() {
        return this.scheme;
    }

    /**
     * Delegates to RegionPresets.forIndex and returns whatever Region that lookup gives for the
     * index.
     */
    public static Region fromIndex(int index) {
        return RegionPresets.forIndex(index);
    }

    /**
     * Setters return the builder for chaining. fallback and ws have no setter here, so they stay
     * null unless their public fields are assigned.
     */
    public static class Builder {
        public String backup;
        public String fallback;
        public String cdn;
        public String ws;
        public String api;
        public String name;
        public String host;
        public String path;
        public String[] hostList;
        public String scheme;
        public String ip;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setHostList(String[] hostList) {
            this.hostList = hostList;
            return this;
        }

        public Builder setScheme(String scheme) {
            this.scheme = scheme;
            return this;
        }

        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        /**
         * Each call makes a new Region from the current builder values, so one builder can yield
         * several. For example, build, then setHost, then build again gives two Regions with
         * different hosts.
         */
        public Region build() {
            return new Region(this);
        }

        public Builder setApi(String api) {
            this.api = api;
            return this;
        }

        public Builder setCdn(String cdn) {
            this.cdn = cdn;
            return this;
        }

        public Builder setBackup(String backup) {
            this.backup = backup;
            return this;
        }
    }
}
