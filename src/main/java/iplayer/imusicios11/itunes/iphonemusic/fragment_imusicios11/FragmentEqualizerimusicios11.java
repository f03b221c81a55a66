package iplayer.imusicios11.itunes.iphonemusic.fragment_imusicios11;

import android.content.SharedPreferences;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;

import com.google.gson.Gson;

import iplayer.imusicios11.itunes.iphonemusic.R;
import iplayer.imusicios11.itunes.iphonemusic.customview_imusicios11.layout.AnalogControllerimusicios11;
import iplayer.imusicios11.itunes.iphonemusic.service_imusicios11.ServiceMediaimusicios11;

import java.util.ArrayList;

import app.crypto.AppPreferences;
import app.crypto.EqualizerSettings;
import app.crypto.ThemeColors2;

/**
 * The equalizer tab: an on/off switch, the presets, five band levels and the bass and reverb
 * knobs. Every change is kept where the service reads it when a song starts (EqualizerSettings
 * JSON under name_share_equalizer/key_equalizer, bass and reverb in AppPreferences) and applied at
 * once to the service's effects while they exist.
 */
public class FragmentEqualizerimusicios11 extends Fragment {

    private static final int[] BAND_IDS = {R.id.sb_band1, R.id.sb_band2, R.id.sb_band3, R.id.sb_band4, R.id.sb_band5};

    private final SeekBar[] bands = new SeekBar[BAND_IDS.length];
    private SharedPreferences preferences;
    private EqualizerSettings settings;
    /** Highest band level in millibels; the bars run from -maxLevel to maxLevel. */
    private int maxLevel;

    public static FragmentEqualizerimusicios11 newInstance() {
        return new FragmentEqualizerimusicios11();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_equalizer_iplayer, container, false);
        view.setBackgroundColor(ThemeColors2.getInstance().getPrimaryColor());
        preferences = getContext().getSharedPreferences("name_share_equalizer", 0);
        settings = new Gson().fromJson(preferences.getString("key_equalizer", new Gson().toJson(new EqualizerSettings(false, 0))), EqualizerSettings.class);
        maxLevel = ServiceMediaimusicios11.equalizer != null ? ServiceMediaimusicios11.equalizer.getBandLevelRange()[1] : 1500;

        Switch switchEqualizer = (Switch) view.findViewById(R.id.switch_equalizer);
        switchEqualizer.setTextColor(ThemeColors2.getInstance().getSecondaryColor());
        switchEqualizer.setChecked(settings.isEnabled());
        switchEqualizer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.setEnabled(isChecked);
                saveAndApply();
            }
        });

        // In the order of the bands: the fields the service reads for bands 0 to 4.
        short[] levels = {settings.getBand4Level(), settings.getBand2Level(), settings.getBand5Level(), settings.getBand3Level(), settings.getBand1Level()};
        SeekBar.OnSeekBarChangeListener bandListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    saveAndApply();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        for (int i = 0; i < bands.length; i++) {
            bands[i] = (SeekBar) view.findViewById(BAND_IDS[i]);
            bands[i].setMax(2 * maxLevel);
            bands[i].setProgress(levels[i] + maxLevel);
            bands[i].setOnSeekBarChangeListener(bandListener);
        }

        // The preset names come from the service's equalizer, so the list is empty before a song
        // has played.
        ArrayList<String> presets = new ArrayList<>();
        for (short i = 0; ServiceMediaimusicios11.equalizer != null && i < ServiceMediaimusicios11.equalizer.getNumberOfPresets(); i++) {
            presets.add(ServiceMediaimusicios11.equalizer.getPresetName(i));
        }
        Spinner spinnerPreset = (Spinner) view.findViewById(R.id.spinner_preset);
        spinnerPreset.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, presets));
        spinnerPreset.setSelection(settings.getPreset());
        spinnerPreset.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // The spinner also reports the restored selection once laid out: only a new preset
                // is taken. Its band levels become the bars' levels.
                if (position == settings.getPreset() || ServiceMediaimusicios11.equalizer == null) {
                    return;
                }
                settings.setPreset(position);
                ServiceMediaimusicios11.equalizer.usePreset((short) position);
                for (short i = 0; i < bands.length; i++) {
                    bands[i].setProgress(ServiceMediaimusicios11.equalizer.getBandLevel(i) + maxLevel);
                }
                saveAndApply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The knobs run from 1 to 19: bass strength 0 to 1000, reverb preset 0 (none) to 6 (plate).
        // The saved strength is rounded down, so it is rounded up on the way back.
        final AppPreferences appPreferences = AppPreferences.getInstance(getContext());
        AnalogControllerimusicios11 bass = setupKnob(view, R.id.controller_bass, "Bass", 1 + (Math.max(0, appPreferences.getBassLevel(getContext())) * 18 + 999) / 1000);
        bass.setOnProgressChangedListener(new AnalogControllerimusicios11.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                int strength = (progress - 1) * 1000 / 18;
                appPreferences.setBassLevel(getContext(), strength);
                if (ServiceMediaimusicios11.bassBoost != null) {
                    ServiceMediaimusicios11.bassBoost.setStrength((short) strength);
                }
            }
        });
        AnalogControllerimusicios11 reverb = setupKnob(view, R.id.controller_reverb, "Reverb", 1 + Math.max(0, appPreferences.getReverbLevel(getContext())) * 3);
        reverb.setOnProgressChangedListener(new AnalogControllerimusicios11.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                int preset = (progress - 1) / 3;
                appPreferences.setReverbLevel(getContext(), preset);
                if (ServiceMediaimusicios11.presetReverb != null) {
                    ServiceMediaimusicios11.presetReverb.setPreset((short) preset);
                }
            }
        });
        return view;
    }

    private AnalogControllerimusicios11 setupKnob(View view, int id, String label, int progress) {
        AnalogControllerimusicios11 knob = (AnalogControllerimusicios11) view.findViewById(id);
        knob.setLabel(label);
        knob.setProgress(progress);
        knob.setProgressColor(ThemeColors2.getInstance().getHighlightColor());
        knob.setColorLabel(ThemeColors2.getInstance().getSecondaryColor());
        return knob;
    }

    /**
     * Saves the settings and applies them as the service does when a song starts: the five band
     * levels when the switch is on, the preset when it is off. Band i is kept in the field the
     * service reads for it: 0 band4Level, 1 band2Level, 2 band5Level, 3 band3Level, 4 band1Level.
     */
    private void saveAndApply() {
        settings.setBand4Level(level(0));
        settings.setBand2Level(level(1));
        settings.setBand5Level(level(2));
        settings.setBand3Level(level(3));
        settings.setBand1Level(level(4));
        preferences.edit().putString("key_equalizer", new Gson().toJson(settings)).apply();
        Equalizer equalizer = ServiceMediaimusicios11.equalizer;
        if (equalizer != null) {
            if (settings.isEnabled()) {
                for (short i = 0; i < bands.length; i++) {
                    equalizer.setBandLevel(i, level(i));
                }
            } else {
                equalizer.usePreset((short) settings.getPreset());
            }
        }
    }

    private short level(int band) {
        return (short) (bands[band].getProgress() - maxLevel);
    }
}
