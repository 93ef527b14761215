#!/usr/bin/env python3
"""Build step for the Android parts that Maven cannot do itself.

Usage: android_resources.py PROJECT_DIR TARGET_DIR

1. Unpacks each AAR that Maven copied to TARGET/aar: its classes.jar (and libs/*.jar) into
   TARGET/classes, or TARGET/test-classes for test-only AARs, and its res/ into TARGET/aar-res.
2. Prepares those res folders for Debian's aapt (version 1, framework API 29).
3. Links the app's res with them against framework-res.apk: R.java for com.taoxijuxs and each
   library package with resources (TARGET/generated-sources/r) and the resource APK.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.taoxijuxs'
# The first commit holds its own R classes for these packages.
OWN_R = {'androidx.media3.common', 'androidx.media3.decoder', 'androidx.media3.datasource.okhttp',
         'androidx.media3.datasource.rtmp'}
TEST_ONLY = ('monitor-',)


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.startswith('META-INF/'):
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as out:
                out.write(jar.read(name))


def prepare_res(res):
    for folder in glob.glob(os.path.join(res, '*-v3[1-9]*')):
        shutil.rmtree(folder)
    macros = {}
    values = glob.glob(os.path.join(res, 'values*', '*.xml'))
    for path in values:
        text = open(path, encoding='utf-8').read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                     r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        if '/layout' in path:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def main():
    project, target = sys.argv[1], sys.argv[2]
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    aar_res = os.path.join(target, 'aar-res')
    shutil.rmtree(aar_res, ignore_errors=True)
    packages = []
    res_dirs = []
    for aar in sorted(glob.glob(os.path.join(target, 'aar', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = test_classes if name.startswith(TEST_ONLY) else classes
        with zipfile.ZipFile(aar) as zf:
            for entry in zf.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    unpack_jar(zf.read(entry), dest)
            manifest = zf.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res_entries = [e for e in zf.namelist() if e.startswith('res/') and not e.endswith('/')]
            if not res_entries or name.startswith(TEST_ONLY):
                continue
            out = os.path.join(aar_res, name)
            for entry in res_entries:
                path = os.path.join(out, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(zf.read(entry))
        prepare_res(os.path.join(out, 'res'))
        res_dirs.append(os.path.join(out, 'res'))
        if package not in OWN_R and package != APP_PACKAGE:
            packages.append(package)
    # The core R lacks this field once lStar is dropped from its styleables.
    r_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(target, 'resources.ap_')
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    command = ['aapt', 'package', '-f', '-m', '-M', manifest, '-S', os.path.join(project, 'src', 'main', 'res')]
    for res in res_dirs:
        command += ['-S', res]
    command += ['--auto-add-overlay', '-I', FRAMEWORK, '-F', apk, '-J', r_dir,
                '--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(command, check=True)
    core_r = os.path.join(r_dir, 'androidx', 'core', 'R.java')
    if os.path.exists(core_r):
        text = open(core_r, encoding='utf-8').read()
        match = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\w+);', text)
        if match and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(match.group(0), match.group(0) +
                                '\n        public static final int ColorStateListItem_android_lStar=%s;' % match.group(1))
            open(core_r, 'w', encoding='utf-8').write(text)
    assets = os.path.join(project, 'src', 'main', 'assets')
    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.abspath(apk))
        f.write('android_merged_manifest=%s\n' % os.path.abspath(manifest))
        f.write('android_merged_assets=%s\n' % os.path.abspath(assets))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
