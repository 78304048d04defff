// Stand-in for the HYKB sign-in SDK: sign-in settings.
package login;

public final class LoginConfig {
    final String gameId;
    final int orientation;

    LoginConfig(String gameId, int orientation) {
        this.gameId = gameId;
        this.orientation = orientation;
    }

    public static final class Builder {
        private String gameId;
        private int orientation;

        public Builder setGameId(String gameId) { this.gameId = gameId; return this; }

        public Builder setOrientation(int orientation) { this.orientation = orientation; return this; }

        /**
         * Nothing is checked here; HykbLogin.login rejects an empty gameId with code 2101.
         */
        public LoginConfig build() { return new LoginConfig(gameId, orientation); }
    }
}
