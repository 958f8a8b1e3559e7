// Stand-in for the mobile-keys SDK (not served; the lock reader is a device): the application's identity given to initialize.
package com.assaabloy.mobilekeys.api;

public final class ApiConfiguration {
    private final String applicationId;
    private final String applicationDescription;

    private ApiConfiguration(String applicationId, String applicationDescription) {
        this.applicationId = applicationId;
        this.applicationDescription = applicationDescription;
    }

    public static final class Builder {
        private String applicationId;
        private String applicationDescription;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setApplicationDescription(String applicationDescription) {
            this.applicationDescription = applicationDescription;
            return this;
        }

        public ApiConfiguration build() {
            return new ApiConfiguration(applicationId, applicationDescription);
        }
    }
}
