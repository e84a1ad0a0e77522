package unnamed;

public final class StringPair {
    public final String copyright;
    public final String remoteUrl;

    public StringPair(String copyright, String remoteUrl) {
        remoteUrl.getClass();
        this.copyright = copyright;
        this.remoteUrl = remoteUrl;
    }
}
