package dk.elmelio.kmmshared;

public final class R {
  private R() {
  }
}
