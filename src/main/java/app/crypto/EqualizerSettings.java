/*
 * Holds equalizer state: an on/off flag, a chosen preset index and five band levels used for
 * custom settings. Every value is read and written through plain getters and setters, with no
 * checks or ranges applied.
 */
package app.crypto;

public class EqualizerSettings {

    //enabled
    private boolean enabled=false;

    //chosen setting index
    private int preset=0;

    //levels for custom settings

    private short band4Level;
    /**
     * The bands are independent fields, so the order in which they are declared has no effect.
     */
    private short band2Level;
    private short band5Level;
    private short band3Level;
    private short band1Level;

    //constructor
    public EqualizerSettings(boolean enabl, int setting){
        // The constructor sets only the flag and the preset, so each band level stays at the short
        // default of 0 until its setter is called.
        enabled=enabl;
        preset=setting;
    }

    //mutators
    public boolean isEnabled() {
        return enabled;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    public int getPreset() {
        return preset;
    }
    public void setPreset(int preset) {
        this.preset = preset;
    }

    public short getBand4Level() {
        return band4Level;
    }

    public void setBand4Level(short band4Level) {
        this.band4Level = band4Level;
    }

    public short getBand2Level() {
        return band2Level;
    }

    public void setBand2Level(short band2Level) {
        this.band2Level = band2Level;
    }

    public short getBand5Level() {
        return band5Level;
    }

    public void setBand5Level(short band5Level) {
        this.band5Level = band5Level;
    }

    public short getBand3Level() {
        return band3Level;
    }

    public void setBand3Level(short band3Level) {
        this.band3Level = band3Level;
    }

    public short getBand1Level() {
        return band1Level;
    }

    public void setBand1Level(short band1Level) {
        this.band1Level = band1Level;
    }
}
