// Stand-in for the User Messaging Platform's ConsentRequestParameters: the settings of a consent
// info update; the stand-in keeps nothing, as no consent is ever asked for.
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {

        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
