"""Prepares the app module's compile: copies src/main/java, less the files listed in pending.txt (not yet in the
build), to target/src; runs Debian's aapt over src/main/res and the AARs' resources, which gives R.java for the app
package, R.txt and target/resources.ap_; writes R for every other package that the code or an AAR imports R from;
writes the test_config.properties by which Robolectric finds the manifest and resources."""
import glob, os, re, shutil, subprocess, sys

app = os.path.dirname(os.path.abspath(__file__))
root = os.path.dirname(app)
target = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(app, 'target')
main = os.path.join(root, 'src', 'main')
APP_PACKAGE = 'com.norteria.easydriving'
# packages whose R the code imports: each gets all the app's symbols, as an app module without namespaces would
OWN_PACKAGES = ['com.norteria.easydriving.mod_main', 'com.norteria.easydriving.mod_base', 'com.torvinor.imagepicker',
                'com.torvinor.ui', 'com.hjf.lib_repository', 'com.hjf.lib_service', 'com.lanrotro.umeng',
                'com.lanrotro.update_app', 'com.zenvatec.mod_common']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def copy_sources():
    pending = {l.strip() for l in open(os.path.join(app, 'pending.txt')) if l.strip() and not l.startswith('#')}
    src, out = os.path.join(main, 'java'), os.path.join(target, 'src')
    shutil.rmtree(out, ignore_errors=True)
    for folder, _, names in os.walk(src):
        for n in names:
            rel = os.path.relpath(os.path.join(folder, n), src)
            if rel not in pending:
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))


def read_symbols(path):
    """R.txt lines: 'int type name value' or 'int[] styleable name { values }'."""
    symbols = []
    for line in open(path):
        kind, rtype, name, value = line.strip().split(' ', 3)
        symbols.append((kind, rtype, name, value))
    return symbols


def write_r(package, symbols, out):
    by_type = {}
    for kind, rtype, name, value in symbols:
        by_type.setdefault(rtype, []).append('    public static final %s %s = %s;' % (kind, name, value))
    path = os.path.join(out, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for rtype, fields in by_type.items():
            f.write('  public static final class %s {\n%s\n  }\n' % (rtype, '\n'.join(fields)))
        f.write('}\n')


def make_resources():
    aars = sorted(glob.glob(os.path.join(root, 'android-libs', 'target', 'aar', '*')))
    gen, symbols_dir = os.path.join(target, 'generated-sources', 'r'), os.path.join(target, 'r-symbols')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen), os.makedirs(symbols_dir, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', os.path.join(main, 'AndroidManifest.xml'), '-I', FRAMEWORK, '-J', gen,
               '--output-text-symbols', symbols_dir, '-F', os.path.join(target, 'resources.ap_'),
               '-S', os.path.join(main, 'res')]
    command += [a for aar in aars if os.path.isdir(os.path.join(aar, 'res')) for a in ('-S', os.path.join(aar, 'res'))]
    if os.path.isdir(os.path.join(main, 'assets')):
        command += ['-A', os.path.join(main, 'assets')]
    subprocess.run(command, check=True)
    symbols = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    values = {(rtype, name): (kind, rtype, name, value) for kind, rtype, name, value in symbols}
    for package in OWN_PACKAGES:
        write_r(package, symbols, gen)
    for aar in aars:
        r_txt, manifest = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) and os.path.exists(manifest):
            package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
            if package != APP_PACKAGE and package not in OWN_PACKAGES:
                wanted = [values[(t, n)] for _, t, n, _ in read_symbols(r_txt) if (t, n) in values]
                write_r(package, wanted, gen)
    config = os.path.join(target, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.join(main, 'AndroidManifest.xml'), os.path.join(target, 'resources.ap_'), APP_PACKAGE))


copy_sources()
make_resources()
